/*
 * Routes a view click to one of two adapters by type, casting adapter and payload to match each
 * branch. Types 0 and 1 work through CampaignAdapter's campaignStore, while 2 and any other value
 * use CampaignListAdapter's listener. Types 0 and 2 open a link for the campaign id, with payload
 * as the link string. The other two branches install a callback bound to the row's holder and then
 * launch the campaign, using the adapter's context as the Activity.
 */
package ads.ui

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import model.Campaign

// Click handler shared by the campaign adapters; the type selects the adapter and the action
class CampaignClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val campaign: Campaign,
    val payload: Any?,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (this.type) {
            0 -> {
                (adapter as CampaignAdapter).campaignStore.openLink(
                    campaign.id,
                    payload as String?
                )
            }

            1 -> {
                val campaignAdapter: CampaignAdapter = adapter as CampaignAdapter
                val holder: AdViewHolder = payload as AdViewHolder
                val callback: CtaClickCallback =
                    CtaClickCallback(campaignAdapter, holder, campaign, 2)
                // The callback is assigned before launchCampaign is called and replaces any
                // earlier one on the shared store.
                campaignAdapter.campaignStore.callback = callback
                campaignAdapter.campaignStore.launchCampaign(
                    campaign,
                    (campaignAdapter.context as Activity)
                )
            }

            2 -> {
                (adapter as CampaignListAdapter).listener.openLink(
                    campaign.id,
                    payload as String?
                )
            }

            else -> {
                // Any type other than 0, 1 or 2 ends up here, so adapter must be a
                // CampaignListAdapter and payload a CampaignViewHolder, or the casts throw
                // ClassCastException.
                val listAdapter: CampaignListAdapter = adapter as CampaignListAdapter
                val viewHolder: CampaignViewHolder = payload as CampaignViewHolder
                val actionListener: CampaignActionListener =
                    CampaignActionListener(listAdapter, viewHolder, campaign, 2)
                listAdapter.listener.callback = actionListener
                listAdapter.listener.launchCampaign(
                    campaign,
                    (listAdapter.context as Activity)
                )
            }
        }
    }
}
