/*
 * Supplies, as a no-argument function, the ViewModelStore of the object held by a Lazy owner. The
 * owner is resolved each time the function is called.
 */
package point

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerViewModelStoreProvider(
    val owner: Lazy<*>,
    val kind: Int
) : Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    /**
     * All branches, including else, do the same thing: force the Lazy and cast its value to
     * ViewModelStoreOwner. A value of any other type throws ClassCastException, whatever the kind.
     */
    override fun invoke(): ViewModelStore {
        return when (kind) {
            0 -> ({ (owner.value as ViewModelStoreOwner).viewModelStore })()
            1 -> ({ (owner.value as ViewModelStoreOwner).viewModelStore })()

            2 -> ({ (owner.value as ViewModelStoreOwner).viewModelStore })()
            3 -> ({ (owner.value as ViewModelStoreOwner).viewModelStore })()

            4 -> ({ (owner.value as ViewModelStoreOwner).viewModelStore })()
            5 -> ({ (owner.value as ViewModelStoreOwner).viewModelStore })()

            else -> ({ (owner.value as ViewModelStoreOwner).viewModelStore })()
        }
    }
}
