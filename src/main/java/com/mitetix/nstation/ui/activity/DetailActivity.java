package com.mitetix.nstation.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.callenia.run2gather.R;

import app.participation.AdCacheManager;
import app.request.DetailClickListener;
import model.Campaign;

/**
 * One offer's page (a join-type offer, or a carousel item), opened with the Campaign under
 * INTENT_CAMP_PARCELABLE: its title, description and points, and the join button (tvJoin), which
 * turns into "participation check" after the join and into "accumulate" when the reward is ready.
 */
public final class DetailActivity extends AppCompatActivity {
    /** The state the page starts in (MultiActionClickListener reads it). */
    public static final int y = 0;

    public AdCacheManager cp;
    public Campaign camp;
    public TextView tvJoin;
    /** MultiActionClickListener's names for cp and camp. */
    public AdCacheManager v;
    public Campaign t;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        camp = getIntent().getParcelableExtra("INTENT_CAMP_PARCELABLE");
        if (AdCacheManager.instance == null) {
            AdCacheManager.instance = new AdCacheManager();
        }
        cp = AdCacheManager.instance;
        cp.init(this);
        v = cp;
        t = camp;
        int pad = (int) (12 * getResources().getDisplayMetrics().density);

        ImageView close = new ImageView(this);
        close.setId(R.id.iv_back);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(new DetailClickListener(this, 0));
        TextView title = new TextView(this);
        title.setId(R.id.tv_title);
        title.setTextSize(18f);
        TextView detail = new TextView(this);
        TextView price = new TextView(this);
        tvJoin = new TextView(this);
        tvJoin.setPadding(pad, pad, pad, pad);
        if (camp != null) {
            title.setText(camp.title);
            detail.setText(Html.fromHtml(camp.detail == null ? "" : camp.detail, Html.FROM_HTML_MODE_LEGACY));
            price.setText(String.format("+%,d %s", (long) camp.price, camp.priceUnit));
            tvJoin.setText(camp.buttonText);
            // A campaign not yet joined joins here; a joined one checks its participation.
            tvJoin.setOnClickListener(new DetailClickListener(this, camp.joinStatus == 0 ? 1 : 2));
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(title);
        root.addView(detail);
        root.addView(price);
        root.addView(tvJoin);
        setContentView(root);
    }
}
