/*
 * Runs after the image card's first global layout and sets the card's width to the adapter's
 * scale, limited to the width the card was laid out at.
 */
package ads.ui

import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout

// Caps the card width at the adapter's scale once the card has been laid out
class LayoutWidthListener(val holder: AdViewHolder, val adapter: CampaignAdapter) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregistering first makes this a one-shot listener, so later layouts don't resize the
        // card again.
        holder.imageCardView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        if (adapter.scale != 0f) {
            // A scale of 800 on a 720 px card is lowered to 720 and written back to the adapter,
            // so later cards see the smaller value.
            if (adapter.scale > holder.imageCardView.getWidth()) {
                adapter.scale = holder.imageCardView.getWidth().toFloat()
            }

            val params: ConstraintLayout.LayoutParams =
                holder.imageCardView.getLayoutParams() as ConstraintLayout.LayoutParams
            params.width = adapter.scale.toInt()
            holder.imageCardView.setLayoutParams(params)
        }
    }
}
