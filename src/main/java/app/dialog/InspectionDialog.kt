package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.ConfirmCallback
import app.databinding.ButtonTextBinding
import app.dialog.HiltAttachFragmentAlt
import dagger.hilt.android.AndroidEntryPoint
import app.logging.Logger

@AndroidEntryPoint
class InspectionDialog(
    val message: String? = null,
    val onConfirm: ConfirmCallback? = null,
) : HiltAttachFragmentAlt<ButtonTextBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The message and callback come only from the constructor, so a copy the system recreates
     * (after a rotation or a process restore) has neither: it would show a blank notice whose button
     * does nothing. That copy closes instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ButtonTextBinding {
        return ButtonTextBinding.inflate(inflater, parent, false)
    }

    override fun initViews(binding: ButtonTextBinding) {
        dialog?.setCancelable(false)
        Logger.tag(logTag).v("initViews")
        // Produces "examplecorp.InspectionDialog". The same string is used for logging and passed
        // to the callback as extra info.
        val tag = "examplecorp.".plus(InspectionDialog::class.java.simpleName)
        Logger.tag(tag).v("initViews")
        binding.lifecycleOwner = viewLifecycleOwner
        // A null message shows empty text.
        binding.labelText.text = message ?: ""
        // The button does not dismiss the dialog. With no onConfirm, a tap does nothing.
        binding.actionButton.setOnClickListener {
            onConfirm?.putExtraInfo(DEFAULT_VALUE, tag)
        }
    }
}
