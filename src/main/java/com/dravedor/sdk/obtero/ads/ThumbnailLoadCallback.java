/*
 * Shows a downloaded ad icon in a list row's icon view: the downloaded file by its path URI on
 * success, or the no-image placeholder on failure.
 */
package com.dravedor.sdk.obtero.ads;

import android.net.Uri;

public class ThumbnailLoadCallback implements AdImageDownloader.DownloadListener {

    public final InfoAdapter.AdViewHolder holder;

    public ThumbnailLoadCallback(InfoAdapter adapter, InfoAdapter.AdViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public void onImageLoaded(boolean b, String filePath) {

        if (b)
            holder.iconView.setImageURI(Uri.parse(filePath));
        else
            holder.iconView.setImageResource(R.drawable.adbc_gr_icon_no_image_grid);

    }
}
