package com.tnkfactory.ad

import androidx.annotation.Keep

/**
 * 광고를 로딩하는 activity 에서 뒤로가기 버튼이 클릭될 때 사용될 클래스
 */
@Keep
class TnkOnBackPressImpl() : TnkAdBackObserver {
    val arrBackPressListener: ArrayList<TnkOnBackPressListener> = ArrayList()

    /**
     * 콜백 대기 리스너를 관리 리스트에 등록
     * @param backPressListener 콜백을 사용하는 리스너
     */
    override fun addObserver(backPressListener: TnkOnBackPressListener) {
        // Re-adding a registered listener neither duplicates it nor moves it to the end.
        if (!arrBackPressListener.contains(backPressListener)) {
            arrBackPressListener.add(backPressListener)
        }
    }
    /**
     * 콜백 대기 리스너를 관리 리스트에서 해지
     * @param backPressListener 콜백을 사용하는 리스너
     */
    override fun removeObserver(backPressListener: TnkOnBackPressListener) {
        arrBackPressListener.remove(backPressListener)
    }
    /**
     * 리스너에 실제로 콜백하는 메소드
     * @return 콜백 처리 여부
     */
    override fun tnkOnBackPressed(): Boolean {
        // False leaves the back press to the host activity.
        if (arrBackPressListener.isEmpty()) {
            return false
        } else {
            // Only the most recently added listener is asked; earlier ones wait until it is
            // removed.
            val listener: TnkOnBackPressListener = arrBackPressListener.last()
            try {
                val event: Int = listener.onBackPressed()

                // 0 은 미처리, 1 은 처리 후 리스너 유지, 그 외는 처리 후 리스너 제거
                when (event) {
                    -1 -> {
                        arrBackPressListener.remove(listener)
                        return true
                    }
                    0 -> {
                        return false
                    }
                    1 -> {
                        return true
                    }
                    else -> {
                        arrBackPressListener.remove(listener)
                        return true
                    }
                }
            } catch (e: Exception) {
                // A throwing listener is dropped and the press counts as handled.
                arrBackPressListener.remove(listener)
                return true
            }

        }
    }

}
