/*
 * Glide target that shows a banner image in a campaign row's nativeImage. When the drawable
 * arrives, it makes the view as wide as its parent with a height that wraps the content, then sets
 * the drawable. Clearing the load changes nothing.
 */
package ads.ui;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public final class CampaignImageTarget extends CustomTarget {
    public final CampaignViewHolder holder;

    public CampaignImageTarget(CampaignViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(-1, -2);

        holder.nativeImage.setLayoutParams(l);
        holder.nativeImage.setImageDrawable((Drawable) resource);
    }
}
