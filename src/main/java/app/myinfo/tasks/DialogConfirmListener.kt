package app.myinfo.tasks

import app.dialog.Alignment
import app.dialog.SelectionCallback

/**
 * The confirm callback of the my-info form's two invite-code dialogs (FragmentActionHandler):
 * mode 0 the server's refusal of the code (status 403), mode 1 the form sent without a code.
 * The dialogs put the confirm label on the left button; only that button acts, the other one
 * (cancel) leaves the form as it is.
 */
class DialogConfirmListener(val fragment: MyInfoFragment, val mode: Int) : SelectionCallback {
    override fun onSelect(alignment: Alignment) {
        if (alignment != Alignment.LEFT) return
        val model = fragment.getInfoViewModel()
        // Confirming joins without an invite code (mode 0 drops the refused one; the empty text
        // leaves the code out of the join request), then the agreement lets the empty code
        // through validateForm and the form is sent again.
        model.genderInput.value = ""
        model.agreedFlagLive.value = true
        model.onSubmitClicked()
    }
}
