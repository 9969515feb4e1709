/*
 * Acts as a zero-argument provider that returns, by kind, the host activity's ViewModelStore, its
 * default ViewModel factory, or the fragment itself; kinds not listed get the store.
 */
package app.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class FragmentViewModelSupplier(private val fragment: Fragment, private val kind: Int) : Lambda<Any>(0), () -> Any {
    private fun factory(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

    private fun viewModelStore(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

    override fun invoke(): Any = when (kind) {
        0, 3, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27 -> viewModelStore()
        1, 4, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> factory()
        2, 5, 6 -> fragment
        else -> viewModelStore()
    }
}
