package com.dravedor.sdk.obtero.v3.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravedor.sdk.obtero.v3.NewsProgressTask;
import com.dravedor.sdk.obtero.v3.NewsRepository;

import java.util.Timer;

/**
 * A news article read for points: the page at the "url" extra shows while a bar counts the
 * "time" extra's seconds; at the end NewsProgressTask asks for the points of the news group
 * ("key" extra). The "id" extra names the list item to drop once they are saved.
 */
public class NewsContentActivity extends AppCompatActivity {

    public String grpKey;
    public String adId;
    public int count = 0;
    public int maxCount;
    public ProgressBar progressBar;
    public TextView countView;
    public Timer timer;
    public NewsRepository newsRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        grpKey = getIntent().getStringExtra("key");
        adId = getIntent().getStringExtra("id");
        maxCount = getIntent().getIntExtra("time", 0);
        newsRepository = new NewsRepository();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(maxCount);
        countView = new TextView(this);
        WebView webView = new WebView(this);
        root.addView(progressBar);
        root.addView(countView);
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
        timer = new Timer();
        timer.schedule(new NewsProgressTask(this), 1000, 1000);
    }

    @Override
    public void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
