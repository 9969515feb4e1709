/*
 * Supplies, by a fixed index, either the hosting activity's view model factory, its ViewModelStore
 * or the fragment itself. This lets activity-scoped view models be looked up from a fragment.
 */
package app.compat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class ViewModelOwnerLambda(fragment: Fragment, switchingField: Int) : () -> Any {
    private val switchingField: Int
    private val fragment: Fragment

    init {
        this.switchingField = switchingField
        this.fragment = fragment
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    fun viewModelFactory(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

    fun viewModelStore(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

    override fun invoke(): Any {
        // Example: 4 returns the factory and 9 the store. 11, 16 or any unlisted number such as 21
        // returns the fragment.
        return when (switchingField) {
            0, 2, 4, 6, 8, 10, 13, 15, 18, 20 -> {
                viewModelFactory()
            }
            1, 3, 5, 7, 9, 12, 14, 17, 19 -> {
                viewModelStore()
            }
            11, 16 -> {
                fragment
            }

            else -> {
                fragment
            }
        }
    }

}
