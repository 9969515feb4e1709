/*
 * Shows one challenge's detail screen: it rebuilds the challenge and its caller from the fragment
 * arguments, puts them into a fragment-scoped ChallengeDetailViewModel and lays out the company
 * images in the content area. Events from that view model reach the handlers below through
 * ChallengeDetailActions, one observer per index. Those handlers open dialogs or a browser link,
 * start a join request or close the screen. While the view exists, the activity-wide MainViewModel
 * shows a back button and hides the bottom bar, and onDestroyView reverses both. Arguments must
 * come from newInstance, because bindViews reads the keys it writes.
 */
package app.challenge.detail

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.api.EventObserver
import app.api.MessageEvent
import app.data.model.Challenge
import app.data.model.ImgInfo
import kotlinx.serialization.json.Json
import app.databinding.ChallengeDetailBinding
import app.dialog.MultiActionClickListener as ActivityModule
import app.dialog.ChallengeAddressDialog
import app.dialog.DialogType
import logger.Logger2
import app.tasks.BindingAdapters
import logging.LoggerFactory
import app.preference.BaseFragment
import analytics.AppUtils
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.MainViewModel
import com.callenia.run2gather.ui.main.challenge.ChallengeCaller
import com.callenia.run2gather.ui.main.challenge.ChallengeDetailViewModel
import com.callenia.run2gather.ui.main.challenge.ChallengeViewModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChallengeDetailFragment : HiltFragmentBase<ChallengeDetailBinding>() {

    /**
     * Scoped to this fragment, so each detail screen gets its own view model that lives as long as
     * the fragment.
     */
    private val detailViewModel: ChallengeDetailViewModel by viewModels()

    /**
     * Shared with the host activity, so the index chosen in onConfirmed is still seen after this
     * fragment closes.
     */
    private val challengeViewModel: ChallengeViewModel by activityViewModels()

    /**
     * Also activity-scoped; it drives the back button and bottom bar around this screen.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /** The detail view model under the name the address dialog reads it by. */
    val viewModel: ChallengeDetailViewModel get() = detailViewModel

    companion object {
        /** What the image click listener reads when it touches this class. */
        const val DEFAULT_CHALLENGE_ID = 0

        /** The detail of [challenge] opened from [caller]: the caller and the challenge as JSON, as bindViews reads them. */
        @JvmStatic
        fun newInstance(caller: ChallengeCaller, challenge: Challenge) = ChallengeDetailFragment().apply {
            // Both keys are read back by bindViews: caller as a Serializable, challenge as a JSON
            // string.
            arguments = android.os.Bundle().apply {
                putSerializable("caller", caller)
                // Defaults are written too: bindViews sorts the decoded company images in place,
                // and an image list left out would decode as the read-only empty list.
                putString("challenge", Json { encodeDefaults = true }.encodeToString(Challenge.serializer(), challenge))
            }
        }
    }

    /**
     * attachToParent is false because the fragment machinery attaches the returned root view
     * itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ChallengeDetailBinding {
        return ChallengeDetailBinding.inflate(inflater, container, false)
    }

    override fun bindViews(binding: ChallengeDetailBinding) {
        arguments?.let {
            // From API 33 (TIRAMISU) the caller is read through BindingAdapters.getCaller; older
            // releases use the deprecated untyped getSerializable and a cast.
            val status: ChallengeCaller? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BindingAdapters.getCaller(it)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("caller") as ChallengeCaller
            }
            // A null caller leaves detailSource as it was.
            if (status != null) {
                detailViewModel.detailSource.value = status
            }
            it.getString("challenge")?.also {
                // Decoding uses the default Json settings, so the string must hold only properties
                // that Challenge declares.
                detailViewModel.commentSource.value = Json.Default.decodeFromString(Challenge.serializer(), it) as Challenge
                detailViewModel.comments.value?.let { challenge ->
                    val images = challenge.images as List<ImgInfo>?
                    if (images?.size!! > 0) {
                        // Only the first image's URL is used, and only when it is not null: for
                        // images [a, b], pageSource gets a's url.
                        val page = images!![0].url
                        if (page != null) detailViewModel.pageSource.value = page
                    }
                }
            }
            // Logs the caller and challenge as they stand once the arguments are applied.
            Logger2.logState(LoggerFactory.tag(logTag), detailViewModel.detail.value, detailViewModel.comments.value)
        }

        binding.apply {
            // Setting viewModel and lifecycleOwner lets the layout's binding expressions follow
            // the view model's LiveData only while the view exists.
            viewModel = detailViewModel
            lifecycleOwner = viewLifecycleOwner

            mainViewModel.setBackVisible(true)
            mainViewModel.setBottomBarVisible(false)

            // The index passed to each ChallengeDetailActions picks its handler: shared to
            // onConfirmed, rank to onJoinRequested, joined to onLinkRequested, progress to
            // onAddressRequested, error to onClosed, errors to onNoticeCount, joinSource to
            // onAbReport. Observers are bound to viewLifecycleOwner, so they detach with the view.
            detailViewModel.shared.observe(viewLifecycleOwner, EventObserver(ChallengeDetailActions(this@ChallengeDetailFragment, 0)))
            detailViewModel.rank.observe(viewLifecycleOwner, EventObserver(ChallengeDetailActions(this@ChallengeDetailFragment, 1)))
            detailViewModel.joined.observe(viewLifecycleOwner, EventObserver(ChallengeDetailActions(this@ChallengeDetailFragment, 2)))
            detailViewModel.progress.observe(viewLifecycleOwner, EventObserver(ChallengeDetailActions(this@ChallengeDetailFragment, 3)))
            detailViewModel.error.observe(viewLifecycleOwner, EventObserver(ChallengeDetailActions(this@ChallengeDetailFragment, 4)))
            detailViewModel.errors.observe(viewLifecycleOwner, EventObserver(ChallengeDetailActions(this@ChallengeDetailFragment, 5)))
            // The request pairs (shown, tag) go to onAbReport; joinSource is the link tap, which joined carries.
            detailViewModel.results.observe(viewLifecycleOwner, EventObserver(ChallengeDetailActions(this@ChallengeDetailFragment, 6)))


            (detailViewModel.comments.value?.companyImages as MutableList<ImgInfo>?)?.also {
                // Sorts the list in place in ImgInfo's natural order, so the images are appended
                // in that order.
                it.sort()
                it.forEach {
                    // Each image fills the width and takes the height its picture needs, keeping
                    // the aspect ratio through adjustViewBounds and FIT_CENTER.
                    var imageView = ImageView(contentLayout.context).apply {
                        layoutParams = LinearLayoutCompat.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        adjustViewBounds = true
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                    // Glide ties this load to the activity's lifecycle rather than the fragment's
                    // view.
                    Glide.with(requireActivity()).load(it.url).into(imageView)
                    // Margins only apply when the view already carries margin layout params.
                    val horizontal: Int? = 0
                    val top: Int? = 20
                    val bottom: Int? = 20
                    // LinearLayoutCompat.LayoutParams extend MarginLayoutParams, so the cast
                    // succeeds and setMargins gives left 0, top 20, right 0 and bottom 20 pixels.
                    val params = imageView.layoutParams as? ViewGroup.MarginLayoutParams
                    if (params != null) {
                        params.setMargins(
                            horizontal ?: params.leftMargin,
                            top ?: params.topMargin,
                            horizontal ?: params.rightMargin,
                            bottom ?: params.bottomMargin
                        )
                        imageView.layoutParams = params
                    }
                    imageView.setOnClickListener(ActivityModule(1, this@ChallengeDetailFragment, imageView))
                    // Views are appended after whatever contentLayout already holds.
                    contentLayout.addView(imageView)
                }
            }
        }
    }

    /** Closing the detail shows again what it hid: the toolbar without its back button, and the bottom bar. */
    override fun onDestroyView() {
        mainViewModel.setBackVisible(false)
        mainViewModel.setBottomBarVisible(true)
        super.onDestroyView()
    }

    /**
     * On true, switches the activity-wide ChallengeViewModel to index 1 and closes this detail;
     * false does nothing.
     */
    internal fun onConfirmed(confirmed: Boolean) {
        if (confirmed) {
            challengeViewModel.selectIndex(1)
            finish(false)
        }
    }

    /**
     * Joined challenges ask to cancel; otherwise the reward type decides how joining proceeds.
     */
    internal fun onJoinRequested(requested: Boolean) {
        if (requested) {
            val challenge = detailViewModel.comments.value
            if (challenge != null) {
                val joinState = challenge.state
                val type = DialogType.GENERAL
                val reservation = challenge.reservationYn
                // A state of 0 is handled by reward type below, state 1 offers cancellation, and
                // any other state makes the tap do nothing.
                if (joinState != 0) {
                    if (joinState == 1) {
                        // The reservation flag only picks the wording; both messages confirm
                        // through ChallengeDialogAction index 1.
                        val message = if (reservation == "Y") {
                            resources.getString(R.string.challenge_reservation_cancel)
                        } else {
                            resources.getString(R.string.challenge_cancel_message)
                        }
                        val confirm = getString(R.string.action_confirm)
                        showDialog(
                            type,
                            message = message,
                            negativeText = getString(R.string.action_cancel),
                            positiveText = confirm,
                            onPositive = ChallengeDialogAction(this, 1)
                        )
                    }
                } else {
                    // Reward types other than P, M and G fall through without any action.
                    when (challenge.rewardType) {
                        "P" -> {
                            val model = detailViewModel
                            // P joins straight away, with no dialog and no address lines.
                            model.viewModelScope.launch { model.joinChallenge(null, null) }
                        }

                        "M" -> {
                            val giftName = challenge.rewardGifticonName
                            val message = if (reservation == "Y") {
                                String.format(resources.getString(R.string.challenge_join_gifticon_reservation), giftName)
                            } else {
                                String.format(resources.getString(R.string.challenge_join_gifticon), giftName)
                            }
                            // The gift name is highlighted in #5d87dc inside the formatted
                            // message; a null name highlights the empty string.
                            val highlighted = AppUtils.highlightText(message, giftName ?: "", "#5d87dc")
                            val confirm = getString(R.string.action_confirm)
                            showDialog(
                                type,
                                spannableMessage = highlighted,
                                negativeText = getString(R.string.action_cancel),
                                positiveText = confirm,
                                onPositive = ChallengeDialogAction(this, 0)
                            )
                        }

                        "G" -> {
                            val manager = dialogManager()
                            // G opens the address dialog first, built with false where
                            // onAddressRequested passes true, and confirms through index 1.
                            manager.add(ChallengeAddressDialog(false, challenge, ChallengeDialogAction(this, 1)))
                            manager.show(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * On true, opens the challenge's companyUrl in whatever app handles ACTION_VIEW for it; with
     * no loaded challenge nothing happens.
     */
    internal fun onLinkRequested(requested: Boolean) {
        if (requested) {
            val challenge = detailViewModel.comments.value
            if (challenge != null) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(challenge.companyUrl)))
            }
        }
    }

    /**
     * On true, opens the address dialog built with true and ChallengeDialogAction index 0, the
     * same index the gifticon join dialog confirms with.
     */
    internal fun onAddressRequested(requested: Boolean) {
        if (requested) {
            val challenge = detailViewModel.comments.value
            if (challenge != null) {
                val manager = dialogManager()
                val action = ChallengeDialogAction(this, 0)
                manager.add(ChallengeAddressDialog(true, challenge, action))
                manager.show(true)
            }
        }
    }

    /**
     * Closes the detail on true; false is ignored.
     */
    internal fun onClosed(closed: Boolean) {
        if (closed) {
            finish(false)
        }
    }

    /**
     * Shows the event's message text; unlike the other handlers, there is no flag to check.
     */
    internal fun onNoticeCount(event: MessageEvent) {
        showMessage(event.message)
    }

    /**
     * For a pair (true, tag) the tag is reported as a screen; for (false, tag) it is reported as
     * an event with false.
     */
    internal fun onAbReport(result: Pair<Boolean, String>) {
        val agree: Boolean = result.first
        val event: String = result.second
        if (agree) {
            reportScreen(event)
        } else {
            this.reportEvent(event, false)
        }
    }
}
