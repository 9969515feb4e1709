/*
 * Shows a downloaded offer icon in a pager image view. On success it displays the downloaded file
 * by its path URI, and on failure it shows the no-image placeholder drawable.
 */
package com.dravedor.sdk.obtero.ads;

import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewLoadCallback implements AdImageDownloader.DownloadListener {
    public final AppCompatImageView imageView;

    public ImageViewLoadCallback(AdPagerAdapter adapter, AppCompatImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onImageLoaded(boolean b, String filePath) {
        if (b)
            imageView.setImageURI(Uri.parse(filePath));
        else
            imageView.setImageResource(R.drawable.adbc_gr_icon_no_image_grid);

    }
}
