package app.chart

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself, or its activity's view model factory or view model store, depending on [kind].
 */
class FragmentOwnerProvider(val payload: Fragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return if (kind == 0) {
            payload
        } else if (kind % 2 == 0 && kind in 2..28) {
            payload.requireActivity().defaultViewModelProviderFactory
        } else {
            payload.requireActivity().viewModelStore
        }
    }
}
