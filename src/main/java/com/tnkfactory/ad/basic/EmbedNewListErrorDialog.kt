/*
 * Pairs a TnkError with its embedded list, so that invoking the object shows the error message as
 * a dialog.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkError
import kotlinx.coroutines.CoroutineScope

class EmbedNewListErrorDialog(
    val list: TnkEmbedNewList,
    val error: TnkError) {

    // Shows the error message through the list's navigator.
    suspend operator fun invoke(scope: CoroutineScope) {
        list.tnkContext.navi.showDialog(list.mContext,
            error.message, EmbedNewListDismissCallback)
    }

    /**
     * Dismissing the dialog runs nothing further.
     */
    object EmbedNewListDismissCallback : () -> Unit {
        override fun invoke() {
        }
    }
}
