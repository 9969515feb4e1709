package app.dialog

import androidx.fragment.app.Fragment

/**
 * The screen a dialog reports back to (PictureSelectDialog's host). FragmentTarget is the one
 * kind there is: a fragment plus the index that says which screen it is.
 */
interface FragmentAction

/** The screen [fragment] as a dialog's host; index 0 is a GroupDialogFragment, others MyPageFragment. */
@Suppress("FunctionName")
fun FragmentAction(fragment: Fragment, index: Int): FragmentAction = FragmentTarget(fragment, index)
