/*
 * Supplies a ViewModelProvider.Factory as a zero-argument function, preferring the lazily resolved
 * store owner's default factory and falling back to the fragment's.
 */
package app.permission3

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FragmentViewModelFactoryProducer(
    val fragment: Fragment,
    val ownerProvider: Lazy<ViewModelStoreOwner>,
    val kind: Int
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        var factory: ViewModelProvider.Factory? = null

        // Reading the Lazy value resolves the owner on the first call and reuses it afterwards.
        val owner = ownerProvider.value

        val ownerWithDefaultFactory = owner as? HasDefaultViewModelProviderFactory

        // Use the owner's default factory if it has one, otherwise the fragment's
        if (ownerWithDefaultFactory == null || (ownerWithDefaultFactory.defaultViewModelProviderFactory
                .also { factory = it }) == null
        ) {
            factory = fragment.defaultViewModelProviderFactory
        }
        // The fallback branch fills factory whenever the owner offers none.
        return factory!!
    }
}
