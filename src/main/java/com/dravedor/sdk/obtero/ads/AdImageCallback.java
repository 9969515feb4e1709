/*
 * Handles the result of one row's image download. On success the row's image loads the file at the
 * returned path. On failure it shows the no-image grid drawable.
 */
package com.dravedor.sdk.obtero.ads;

import android.net.Uri;

public class AdImageCallback implements AdImageDownloader.DownloadListener {

    public final OfferAdapter.AdViewHolder viewHolder;

    public AdImageCallback(OfferAdapter adapter, OfferAdapter.AdViewHolder holder) {
        this.viewHolder = holder;
    }

    @Override
    public void onImageLoaded(boolean success, String path) {
        if (success) {
            viewHolder.image.setImageURI(Uri.parse(path));
        } else {
            viewHolder.image.setImageResource(R.drawable.adbc_gr_icon_no_image_grid);
        }
    }
}
