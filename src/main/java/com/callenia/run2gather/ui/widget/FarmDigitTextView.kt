/*
 * Shows an integer as a rolling counter made of two stacked TextViews. tvCurrent holds the shown
 * value, and tvNext slides in with the next one. Styled attributes are read once at construction
 * and give an initial value and a minimum digit size for both views. setValue works out how far
 * the target is and animates a single step: down by one, or up by one, or straight to the target
 * when the gap is large. It hands this view, both values and, for increases, the shared flag to
 * the animator listener classes, which receive the animation end.
 */
package com.callenia.run2gather.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.callenia.run2gather.R
import app.di.ResourceIds
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import app.farm.ui.DigitAnimationListener
import widgets.DigitTextListener
import app.farm.ui.FarmDigitAnimatorListener

class FarmDigitTextView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    var initValue: Int = 0
    var minDigitHeight: Int = 0
    var minDigitWidth: Int = 0
    var tvCurrent: AppCompatTextView? = null
    var tvNext: AppCompatTextView? = null

    init {
        // 커스텀 속성 적용
        attrs?.let { attributes ->
            context.theme.obtainStyledAttributes(
                attributes,
                ResourceIds.resourceIdsFirst,
                0, 0
            ).apply {
                // Index 0 gives initValue, index 2 the minimum width and index 1 the minimum
                // height; a missing dimension gives -1.
                initValue = getInteger(0, 0)
                minDigitWidth = getDimensionPixelSize(2, -1)
                minDigitHeight = getDimensionPixelSize(1, -1)
                recycle()
            }
        }

        // 레이아웃 인플레이트
        LayoutInflater.from(context).inflate(R.layout.view_digit_text, this)

        // rootView에서 뷰 조회
        tvCurrent = rootView.findViewById(R.id.tv_current)
        tvNext = rootView.findViewById<AppCompatTextView>(R.id.tv_next).apply {
            translationY = this@FarmDigitTextView.height.toFloat()
        }

        tvCurrent!!.minimumWidth = minDigitWidth
        tvNext!!.minimumWidth = minDigitWidth

        tvCurrent!!.minimumHeight = minDigitHeight
        tvNext!!.minimumHeight = minDigitHeight
    }

    /**
     * 숫자를 변경하는 함수.
     * - 현재 값과 차이를 계산해서, 차이가 25를 넘으면 증가 시 바로 목표 값을 표시
     * - 다음 타일에 값을 세팅한 후 애니메이션 실행
     */
    fun setValue(newValue: Int) {
        // An empty view is seeded with the target. For example, setValue(7) on an empty view shows
        // "7", and then currentValue equals newValue, so neither animation branch runs.
        if (tvCurrent!!.text.isNullOrEmpty()) {
            tvCurrent!!.text = String.format(Locale.getDefault(), "%d", newValue)
        }

        // This parse relies on the text being a plain integer, as written by the format calls in
        // this method.
        val currentValue = tvCurrent!!.text.toString().toInt()
        var diff = abs(currentValue - newValue)
        // A zero difference is raised to 1 so that the duration division below never divides by
        // zero.
        if (diff == 0) diff = 1

        // A BooleanRef is used so the flag object can be passed to DigitAnimationListener. For
        // example, going from 10 to 40 gives diff 30, so the flag is true.
        val useShortDuration = Ref.BooleanRef().apply {
            element = diff.toLong() > 25  // 25 초과면 짧은 애니메이션
        }

        val normalDuration = 250L
        val shortDuration = 250L

        when {
            // Example, 30 to 20: diff is 10, so tvNext shows 29 and both views move in 250 / 10 =
            // 25 ms. The next value is always one below the current one, whatever the gap.
            currentValue > newValue -> {
                // 감소 애니메이션 (위로 올라가는 형태)
                tvNext!!.text = String.format(Locale.getDefault(), "%d", currentValue - 1)
                tvCurrent!!.animate()
                    .translationY(-height.toFloat())
                    .setDuration(normalDuration / diff)
                    .start()

                // tvNext starts one of its own heights below and moves up to 0, while tvCurrent
                // moves up by the container's height.
                tvNext!!.translationY = tvNext!!.height.toFloat()
                tvNext!!.animate()
                    .translationY(0f)
                    .setDuration(normalDuration / diff)
                    .setListener(FarmDigitAnimatorListener(this, currentValue, newValue))
                    .start()
            }

            // Example, 10 to 12: diff is 2, so tvNext shows 11 and both moves take 125 ms. For 10
            // to 40, tvNext shows 40 at once; tvNext takes shortDuration, while tvCurrent takes
            // 250 / 30 = 8 ms, because the division is on integers.
            currentValue < newValue -> {
                // 증가 애니메이션 (아래로 내려오는 형태)
                val nextValue = if (useShortDuration.element) newValue else currentValue + 1
                tvNext!!.text = String.format(Locale.getDefault(), "%d", nextValue)

                tvCurrent!!.animate()
                    .translationY(height.toFloat())
                    .setDuration(normalDuration / diff)
                    .start()

                // tvNext starts one of its own heights above and drops to 0, while tvCurrent moves
                // down by the container's height.
                tvNext!!.translationY = -tvNext!!.height.toFloat()
                tvNext!!.animate()
                    .translationY(0f)
                    .setDuration(
                        if (useShortDuration.element) shortDuration else normalDuration / diff
                    )
                    .setListener(
                        DigitAnimationListener(
                            this,
                            useShortDuration,
                            newValue,
                            currentValue
                        )
                    )
                    .start()
            }
        }
    }

    // 외부 Java/Kotlin에서 호출할 setter (필요 시)
    fun setDigitTextListener(listener: DigitTextListener) {
    }

    // 리스너는 저장하지 않음
    var listener: DigitTextListener?
        get() = null
        set(value) {}
}
