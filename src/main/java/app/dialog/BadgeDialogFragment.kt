/*
 * Shows a non-cancelable popup for one badge. It picks an image from the badge's type and level,
 * fills in the texts, and on confirm hands off to dismissAfterFetch. That function reads this
 * fragment's badge, callbacks, repository and requestTag, so those members are the state the two
 * share. The badge and callbacks arrive only through the constructor, so an instance built with
 * the defaults holds null for both.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding as BindingHolder
import app.callback.BadgeCallBacks
import app.api.AppSettingsApi
import app.databinding.BadgePopupBinding as DialogBadgeBinding
import app.logging.Logger
import app.data.model.Badge
import com.callenia.run2gather.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class BadgeDialogFragment(
    internal val badge: Badge? = null,
    internal val callbacks: BadgeCallBacks? = null,
) : HiltFragmentBaseA<BindingHolder>() {

    /**
     * Inflates the popup layout without attaching it to the container; initViews later casts the
     * returned holder back to this type.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BindingHolder {
        return DialogBadgeBinding.inflate(inflater, container, false)
    }

    override fun initViews(binding: BindingHolder) {
        // Back presses and outside touches no longer close the popup; it closes only through
        // dismiss calls such as the one in dismissAfterFetch.
        dialog?.setCancelable(false)
        Logger.tag(logTag).d("$badge")
        Logger.tag("acme." + BadgeDialogFragment::class.java.simpleName).d("$badge")
        // Smart-casts the parameter so the view fields used below resolve; a holder of any other
        // type throws ClassCastException here.
        binding as DialogBadgeBinding
        val badgeImage = (this.binding!! as DialogBadgeBinding).ivBadge
        // A null badge, or a type other than the six listed, matches no branch and leaves the
        // layout's own image in place.
        when (badge?.type) {
            "F" -> {
                // A level outside a branch's list also sets no image; for example, type F with
                // level 5 keeps the layout's image.
                when (badge?.level) {
                    1 -> badgeImage.setImageResource(R.drawable.badge_1_st_popularity)
                    2 -> badgeImage.setImageResource(R.drawable.badge_2_nd_popularity)
                    3 -> badgeImage.setImageResource(R.drawable.badge_3_rd_popularity)
                    4 -> badgeImage.setImageResource(R.drawable.badge_4_th_popularity)
                }
            }

            "M" -> {
                // Here a lower level picks a longer span: level 1 shows badge_1_years and level 5
                // shows badge_7_days.
                when (badge?.level) {
                    1 -> badgeImage.setImageResource(R.drawable.badge_1_years)
                    2 -> badgeImage.setImageResource(R.drawable.badge_180_days)
                    3 -> badgeImage.setImageResource(R.drawable.badge_90_days)
                    4 -> badgeImage.setImageResource(R.drawable.badge_30_days)
                    5 -> badgeImage.setImageResource(R.drawable.badge_7_days)
                }
            }

            "W" -> {
                // Level 1 picks the largest amount, badge_10_million, and level 6 picks the
                // smallest, badge_100_thousand.
                when (badge?.level) {
                    1 -> badgeImage.setImageResource(R.drawable.badge_10_million)
                    2 -> badgeImage.setImageResource(R.drawable.badge_5_million)
                    3 -> badgeImage.setImageResource(R.drawable.badge_3_million)
                    4 -> badgeImage.setImageResource(R.drawable.badge_1_million)
                    5 -> badgeImage.setImageResource(R.drawable.badge_500_thousand)
                    6 -> badgeImage.setImageResource(R.drawable.badge_100_thousand)
                }
            }

            "G" -> {
                when (badge?.level) {
                    1 -> badgeImage.setImageResource(R.drawable.badge_1_st_trophy)
                    2 -> badgeImage.setImageResource(R.drawable.badge_2_nd_trophy)
                    3 -> badgeImage.setImageResource(R.drawable.badge_3_rd_trophy)
                    4 -> badgeImage.setImageResource(R.drawable.badge_4_trophy)
                    5 -> badgeImage.setImageResource(R.drawable.badge_5_trophy)
                    6 -> badgeImage.setImageResource(R.drawable.badge_6_trophy)
                    7 -> badgeImage.setImageResource(R.drawable.badge_7_trophy)
                    8 -> badgeImage.setImageResource(R.drawable.badge_8_trophy)
                    9 -> badgeImage.setImageResource(R.drawable.badge_9_trophy)
                    10 -> badgeImage.setImageResource(R.drawable.badge_10_trophy)
                }
            }

            "L" -> {
                when (badge?.level) {
                    1 -> badgeImage.setImageResource(R.drawable.badge_1_st_medal)
                    2 -> badgeImage.setImageResource(R.drawable.badge_2_nd_medal)
                    3 -> badgeImage.setImageResource(R.drawable.badge_3_rd_medal)
                    4 -> badgeImage.setImageResource(R.drawable.badge_4_medal)
                    5 -> badgeImage.setImageResource(R.drawable.badge_5_medal)
                    6 -> badgeImage.setImageResource(R.drawable.badge_6_medal)
                    7 -> badgeImage.setImageResource(R.drawable.badge_7_medal)
                    8 -> badgeImage.setImageResource(R.drawable.badge_8_medal)
                    9 -> badgeImage.setImageResource(R.drawable.badge_9_medal)
                    10 -> badgeImage.setImageResource(R.drawable.badge_10_medal)
                }
            }

            "C" -> badgeImage.setImageResource(R.drawable.badge_challenge)
        }
        with(binding) {
            tvTitle.text = badge?.title
            tvSubtitle.text = badge?.title
            tvDescription.text = badge?.description
            // The description view is hidden when the text is null or empty, which includes the
            // case of a null badge.
            tvDescription.isVisible = !badge?.description.isNullOrEmpty()
        }

        binding.btnConfirm.setOnClickListener {
            // The request runs in the fragment's lifecycle scope, so it is cancelled if the
            // fragment is destroyed first; each tap starts a new request.
            lifecycleScope.launch {
                dismissAfterFetch(this@BadgeDialogFragment)
            }
        }
    }

    /**
     * Filled by field injection; dismissAfterFetch calls confirmBadge on it, and reading it before
     * it is set throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: AppSettingsApi

    /** The log tag, for the requests this dialog starts outside the class. */
    internal val requestTag: String get() = logTag
}
