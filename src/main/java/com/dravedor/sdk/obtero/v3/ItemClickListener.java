package com.dravedor.sdk.obtero.v3;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dravedor.sdk.obtero.ads.AdItem;

/**
 * A tap on an ad of MainFragment's list opens the ad's link; an ad without one does nothing.
 */
public class ItemClickListener implements AdListAdapter.OnItemClickListener {
    public final MainFragment fragment;

    public ItemClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        AdItem item = fragment.adapter.items.get(position);
        if (TextUtils.isEmpty(item.getLink())) {
            return;
        }
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink())));
        } catch (Exception e) {
            fragment.adManager.showErrorDialog(e.getMessage());
        }
    }
}
