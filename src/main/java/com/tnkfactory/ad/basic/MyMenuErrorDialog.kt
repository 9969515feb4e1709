/*
 * Pairs a TnkError with its menu, so that invoking the object shows the error message as a dialog
 * in the menu's context.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkError
import kotlinx.coroutines.CoroutineScope

class MyMenuErrorDialog(
    val menu: TnkAdMyMenu,
    val error: TnkError) {

    // Shows the error message through the menu's navigator.
    suspend operator fun invoke(scope: CoroutineScope) {
        // The !! throws NullPointerException if tnkNavi is null when this runs.
        menu.tnkNavi!!.showDialog(menu.requireContext(),
            error.message, MyMenuDismissCallback)
    }

    /**
     * Dismissing the dialog runs nothing further.
     */
    object MyMenuDismissCallback : () -> Unit {
        override fun invoke() {
        }
    }
}
