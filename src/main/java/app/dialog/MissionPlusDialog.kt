/*
 * Shows a non-cancelable mission dialog. When it opens, it logs, tracks a "mission_plus" event and
 * optionally loads an image. Its two buttons depend on whether a mission name was given. The
 * second button reports true to the listener, if one is set, before dismissing; the first button
 * only dismisses.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import app.databinding.ThreeButtonBinding
import app.offerwall.TrackerManager
import com.callenia.run2gather.R
import com.bumptech.glide.Glide
import logger.Logger2
import logging.LoggerFactory

class MissionPlusDialog(
    private val missionName: String? = null,
    dismissSeconds: Int = DEFAULT_MODE,
    private val imageUrl: String? = null,
    private val listener: MissionPlusDialogListener? = null
) : HiltBaseDialogFragment<ThreeButtonBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DataBindingUtil.inflate<ThreeButtonBinding>(inflater, R.layout.dialog_mission_plus, container, false)

    override fun initViews(binding: ThreeButtonBinding) {
        // The back key cannot cancel the dialog, so it closes through the buttons' dismiss calls.
        dialog?.setCancelable(false)

        // The logger is tagged first, then the entry is written
        LoggerFactory.tag(logTag)
        Logger2.log()
        LoggerFactory.tag("acme." + MissionPlusDialog::class.java.simpleName)
        Logger2.log()

        // Creates the shared TrackerManager with this context only when none exists yet; an
        // existing instance keeps its first context. If attachedContext is null, nothing is
        // tracked.
        attachedContext?.let {
            if (TrackerManager.instance == null) {
                val manager = TrackerManager()
                TrackerManager.appContext = it
                TrackerManager.instance = manager
            }
            (TrackerManager.instance as TrackerManager).track("mission_plus")
        }

        // Binding expressions then follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // The image load is skipped when the URL or the context is null. centerCrop fills
        // imageView and crops any overflow.
        imageUrl?.let { url ->
            context?.let { ctx ->
                Glide.with(ctx)
                    .load(url)
                    .centerCrop()
                    .into(binding.imageView)
            }
        }

        val button1: View = binding.firstButton
        val button2: AppCompatButton = binding.secondButton

        // For example, missionName "Run" shows the attend label with the first button visible,
        // while null shows the confirm label with it gone. An empty string counts as a name.
        missionName?.let { name ->
            button2.text = resources.getString(R.string.action_attend_2)
            button1.visibility = View.VISIBLE
        } ?: run {
            button2.text = resources.getString(R.string.action_confirm)
            button1.visibility = View.GONE
        }

        button1.setOnClickListener { dialog?.dismiss() }
        // Both branches dismiss; when a listener is set, onResult(true) runs before the dismissal.
        button2.setOnClickListener {
            listener?.let {
                it.onResult(true)
                dialog?.dismiss()
            } ?: dialog?.dismiss()
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
