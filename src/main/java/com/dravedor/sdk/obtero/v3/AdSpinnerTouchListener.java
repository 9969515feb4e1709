package com.dravedor.sdk.obtero.v3;

import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;

import com.dravedor.sdk.obtero.ads.JsonMapper;
import com.dravedor.sdk.obtero.ads.RewardItem;

import java.util.ArrayList;

/**
 * The inquiry's ad spinner lists the user's joined ads (the same list and address as My info's
 * joined tab; SpinnerLoadCallback fills it). They load once, when the reward inquiry type is first
 * shown or the spinner first touched; until they come, the inquiry names no ad.
 */
public class AdSpinnerTouchListener implements View.OnTouchListener {
    public final CsInquiryFragment fragment;

    public AdSpinnerTouchListener(CsInquiryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.hideKeyboard(fragment.lastFocusedView);
        loadAds(fragment);
        return false;
    }

    public static void loadAds(CsInquiryFragment fragment) {
        if (fragment.adItems != null) {
            return;
        }
        fragment.adItems = new ArrayList<>();
        fragment.showLoading();
        SpinnerLoadCallback callback = new SpinnerLoadCallback(fragment);
        try {
            JsonMapper mapper = new JsonMapper();
            new HttpTask(CipherUtils.decrypt("RoiZsXuF2f18iaEiiSliK8F1VTaiu/WnoJAYsGYDvd2FpLAxlHeYnl9oVsSHzA1f", "passlen1wo6limrd"),
                    mapper.toJson(fragment.csRepository.buildRequest(fragment.getContext(), 1, 100)),
                    new ListResponseHandler<>(new ArrayList<>(), mapper, RewardItem.class, callback, 100))
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
    }
}
