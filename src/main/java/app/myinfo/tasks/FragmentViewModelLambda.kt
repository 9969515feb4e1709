/*
 * Picks, by variant, the host activity's default ViewModel factory, the activity's ViewModelStore,
 * or the fragment itself.
 */
package app.myinfo.tasks

import androidx.fragment.app.Fragment

/**
 * variant 에 따라 액티비티의 기본 ViewModel 팩토리, ViewModelStore 또는 프래그먼트 자신을 돌려준다.
 */
class FragmentViewModelLambda(
    val fragment: Fragment,
    val variant: Int,
) : () -> Any {

    override fun invoke(): Any {
        // A variant outside the three listed groups gets the activity's ViewModelStore; every
        // branch except the fragment one calls requireActivity and throws while the fragment is
        // detached.
        return when (variant) {
            0, 2, 4, 7, 10, 13, 15, 18, 20, 22, 25, 28 ->
                fragment.requireActivity().defaultViewModelProviderFactory
            1, 3, 6, 9, 12, 14, 17, 19, 21, 24, 27 ->
                fragment.requireActivity().viewModelStore
            5, 8, 11, 16, 23, 26 ->
                fragment
            else ->
                fragment.requireActivity().viewModelStore
        }
    }
}
