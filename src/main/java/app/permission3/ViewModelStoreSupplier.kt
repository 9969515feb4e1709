/*
 * Supplies a ViewModelStore on demand as a zero-argument function, so it can be passed where such
 * a function is expected. Each invoke goes through resolveStore, which reads owner.value and
 * returns that owner's viewModelStore. Every caseIndex, including those outside 0 to 28, ends on
 * that same expression. Since owner is a Lazy, reading its value may run its initializer if
 * nothing has read it yet.
 */
package app.permission3

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Extends kotlin.jvm.internal.Lambda with arity 0 and implements () -> Any, so an instance acts as
 * a plain Kotlin function of no arguments.
 */
class ViewModelStoreSupplier(
    val owner: Lazy<ViewModelStoreOwner>,
    val caseIndex: Int
) : Lambda<Any>(0), () -> Any {

    /**
     * All branches, else included, return owner.value.viewModelStore, so the index does not change
     * the result: for one owner, caseIndex 5 and caseIndex 99 yield the same store.
     */
    fun resolveStore(): ViewModelStore {
        return when (caseIndex) {
            0 -> owner.value.viewModelStore
            1 -> owner.value.viewModelStore
            2 -> owner.value.viewModelStore
            3 -> owner.value.viewModelStore
            4 -> owner.value.viewModelStore
            5 -> owner.value.viewModelStore
            6 -> owner.value.viewModelStore
            7 -> owner.value.viewModelStore
            8 -> owner.value.viewModelStore
            9 -> owner.value.viewModelStore
            10 -> owner.value.viewModelStore
            11 -> owner.value.viewModelStore
            12 -> owner.value.viewModelStore
            13 -> owner.value.viewModelStore
            14 -> owner.value.viewModelStore
            15 -> owner.value.viewModelStore
            16 -> owner.value.viewModelStore
            17 -> owner.value.viewModelStore
            18 -> owner.value.viewModelStore
            19 -> owner.value.viewModelStore
            20 -> owner.value.viewModelStore
            21 -> owner.value.viewModelStore
            22 -> owner.value.viewModelStore
            23 -> owner.value.viewModelStore
            24 -> owner.value.viewModelStore
            25 -> owner.value.viewModelStore
            26 -> owner.value.viewModelStore
            27 -> owner.value.viewModelStore
            28 -> owner.value.viewModelStore
            else -> owner.value.viewModelStore
        }
    }

    /**
     * The result is the ViewModelStore from resolveStore, typed as Any to fit () -> Any.
     */
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> resolveStore()
            1 -> resolveStore()
            2 -> resolveStore()
            3 -> resolveStore()
            4 -> resolveStore()
            5 -> resolveStore()
            6 -> resolveStore()
            7 -> resolveStore()
            8 -> resolveStore()
            9 -> resolveStore()
            10 -> resolveStore()
            11 -> resolveStore()
            12 -> resolveStore()
            13 -> resolveStore()
            14 -> resolveStore()
            15 -> resolveStore()
            16 -> resolveStore()
            17 -> resolveStore()
            18 -> resolveStore()
            19 -> resolveStore()
            20 -> resolveStore()
            21 -> resolveStore()
            22 -> resolveStore()
            23 -> resolveStore()
            24 -> resolveStore()
            25 -> resolveStore()
            26 -> resolveStore()
            27 -> resolveStore()
            28 -> resolveStore()
            else -> resolveStore()
        }
    }
}
