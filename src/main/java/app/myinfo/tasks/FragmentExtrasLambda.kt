/*
 * Returns the default CreationExtras of the activity the fragment is attached to; requireActivity
 * throws if the fragment is not attached.
 */
package app.myinfo.tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 프래그먼트가 붙은 액티비티의 기본 CreationExtras 를 돌려준다.
 */
class FragmentExtrasLambda(
    val fragment: Fragment,
    val variant: Int,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
