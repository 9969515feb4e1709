/*
 * Supplies, as a no-argument function, the CreationExtras of whatever the Lazy owner holds. The
 * owner is resolved on each call.
 */
package point

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class OwnerCreationExtrasProvider(
    val owner: Lazy<*>,
    val kind: Int
) : Lambda<CreationExtras>(0),
    () -> CreationExtras {
    /**
     * Reading owner.value forces the Lazy. An owner that is not a
     * HasDefaultViewModelProviderFactory gives CreationExtras.Empty.
     */
    fun getCreationExtras(): CreationExtras = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty

    /**
     * Every kind calls getCreationExtras, so the kind does not change the result.
     */
    override fun invoke(): CreationExtras = when (kind) {
        0 -> getCreationExtras()
        1 -> getCreationExtras()
        2 -> getCreationExtras()
        3 -> getCreationExtras()
        4 -> getCreationExtras()
        5 -> getCreationExtras()
        else -> getCreationExtras()
    }
}
