/*
 * Cancelable dialog fragment with a two-button layout. Each button gets a
 * DialogButtonClickListener holding this dialog, with code 0 for the negative button and 1 for the
 * positive button.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding as BindingHolder
import app.databinding.ButtonPairBinding as DialogPictureSelectBinding
import logging.LoggerFactory

class PictureSelectDialog(
    @JvmField val host: FragmentAction?
) : HiltBaseListFragment<BindingHolder>() {

    /**
     * A no-argument constructor lets the framework re-create the fragment; in that case host is
     * null.
     */
    constructor() : this(null)

    companion object {

        const val mode = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BindingHolder =
        DialogPictureSelectBinding.inflate(inflater, container, false)

    override fun initViews(holder: BindingHolder) {
        // The cast is safe only because createBinding always inflates this binding type.
        val d = holder as DialogPictureSelectBinding

        dialog?.setCancelable(true)

        LoggerFactory.tag(logTag).log()

        d.negativeButton.setOnClickListener(DialogButtonClickListener(this, 0))
        d.positiveButton.setOnClickListener(DialogButtonClickListener(this, 1))
    }
}
