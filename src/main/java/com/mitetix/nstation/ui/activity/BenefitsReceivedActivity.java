/*
 * Builds the benefits screen in code and starts its first request at once. onCreate lays out a
 * title, two filter labels, an empty-state text and a list, then calls loadBenefits with the
 * period label's text. loadBenefits shows a spinner and sends a GET to "/reward" with the user
 * keys, a day count and a kind number taken from the two labels. The label texts are the only
 * filter state, so whatever changes a label changes what the next request asks for.
 */
package com.mitetix.nstation.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.R;

import java.util.ArrayList;

import ads.ui.BenefitListAdapter;
import app.campaign.CampaignApi;
import app.request.BenefitsCallback;
import app.request.BenefitsFilterClickListener;

/**
 * The benefits the user has received from offerwall campaigns, filtered by kind (all,
 * participation, purchase) and period (1 week, 1 month, 3 months). The offer server's "/reward"
 * answers the list (BenefitsCallback).
 */
public final class BenefitsReceivedActivity extends AppCompatActivity {
    /**
     * loadBenefits reads this label's text to choose the kind number, so the label itself holds
     * the kind filter.
     */
    public TextView tvBenefitsKind;
    /**
     * Its text is passed to loadBenefits and turned into a day count by matching it against the
     * period strings.
     */
    public TextView tvPeriod;
    public View tvNoReceiveBenefits;
    public View rvList;
    /**
     * Each loadBenefits call replaces this with a new spinner dialog.
     */
    public Dialog dialog;
    public ArrayList list;
    public BenefitListAdapter benefitsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the same "NStationSDK" preferences that CampaignApi is built from, and handed
        // to both filter listeners.
        boolean systemDialog = getSharedPreferences("NStationSDK", Context.MODE_PRIVATE).getBoolean("PREFER_SYSTEM_DIALOG", false);
        // 12 dp in pixels, for example 36 at a density of 3.0.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);

        TextView title = new TextView(this);
        title.setId(R.id.tv_title);
        title.setText(R.string.ns_benefits);
        title.setTextSize(18f);
        title.setPadding(pad, pad, pad, pad);

        LinearLayout filters = new LinearLayout(this);
        filters.setPadding(pad, 0, pad, pad);
        tvBenefitsKind = new TextView(this);
        tvBenefitsKind.setText(R.string.ns_breakdown_all);
        // Mode 1 is given for the kind label, while the period label below gets mode 0.
        tvBenefitsKind.setOnClickListener(new BenefitsFilterClickListener(this, systemDialog, 1));
        tvPeriod = new TextView(this);
        tvPeriod.setText(R.string.ns_recently_week1);
        tvPeriod.setOnClickListener(new BenefitsFilterClickListener(this, systemDialog, 0));
        filters.addView(tvBenefitsKind, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        filters.addView(tvPeriod, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        TextView empty = new TextView(this);
        empty.setText(R.string.ns_not_campaign);
        empty.setPadding(pad, pad, pad, pad);
        empty.setVisibility(View.GONE);
        tvNoReceiveBenefits = empty;

        RecyclerView recycler = new RecyclerView(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        benefitsAdapter = new BenefitListAdapter();
        recycler.setAdapter(benefitsAdapter);
        rvList = recycler;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(filters);
        root.addView(empty);
        // Zero height with weight 1 lets the list take whatever height is left below the title,
        // filters and empty text.
        root.addView(recycler, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        list = new ArrayList();
        // The first load uses the default labels, so it asks for period 7 and kind 0.
        loadBenefits(tvPeriod.getText().toString());
    }

    /**
     * Asks for the benefits of the period shown (its label) and the kind shown, behind a spinner;
     * BenefitsCallback shows the answer.
     */
    public final void loadBenefits(String period) {
        dialog = new Dialog(this);
        // A transparent background leaves only the progress bar visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(new ProgressBar(this));
        // Touches outside the spinner do not close it while the request runs.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        String kind = tvBenefitsKind.getText().toString();
        CampaignApi api = new CampaignApi(getSharedPreferences("NStationSDK", Context.MODE_PRIVATE));
        api.setUrl(api.getBaseUrl() + "/reward");
        api.setMethod("GET");
        api.setCallback(new BenefitsCallback(this, 0));
        api.params.put("mkey", api.getMkey());
        api.params.put("mckey", api.getMckey());
        api.params.put("userid", api.userId);
        // Days back: 7, 30 or 90.
        api.params.put("period", period.equals(getString(R.string.ns_recently_month3)) ? 90
                : period.equals(getString(R.string.ns_recently_month1)) ? 30 : 7);
        // 0: all, 1: participation benefits, 2: purchase benefits.
        api.params.put("kind", kind.equals(getString(R.string.ns_participation_benefits)) ? 1
                : kind.equals(getString(R.string.ns_purchase_benefits)) ? 2 : 0);
        // A period label that matches neither longer period is sent as 7, and a kind label that
        // matches neither named kind is sent as 0.
        api.execute();
    }
}
