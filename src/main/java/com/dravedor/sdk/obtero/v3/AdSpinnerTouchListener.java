package com.dravedor.sdk.obtero.v3;

import android.view.MotionEvent;
import android.view.View;

import com.dravedor.sdk.obtero.ads.JsonMapper;
import com.dravedor.sdk.obtero.ads.RewardItem;

import java.util.ArrayList;

/**
 * The first touch on the inquiry's ad spinner loads the user's joined ads into it (the same list
 * and address as My info's joined tab, SpinnerLoadCallback fills it); the touch that starts the
 * load doesn't open the still-empty spinner.
 */
public class AdSpinnerTouchListener implements View.OnTouchListener {
    public final CsInquiryFragment fragment;
    public boolean loading;

    public AdSpinnerTouchListener(CsInquiryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.hideKeyboard(fragment.lastFocusedView);
        if (fragment.adItems != null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && !loading) {
            loading = true;
            fragment.showLoading();
            SpinnerLoadCallback callback = new SpinnerLoadCallback(fragment);
            try {
                JsonMapper mapper = new JsonMapper();
                new HttpTask(CipherUtils.decrypt("RoiZsXuF2f18iaEiiSliK8F1VTaiu/WnoJAYsGYDvd2FpLAxlHeYnl9oVsSHzA1f", "passlen1wo6limrd"),
                        mapper.toJson(fragment.csRepository.buildRequest(fragment.getContext(), 1, 100)),
                        new ListResponseHandler<>(new ArrayList<>(), mapper, RewardItem.class, callback, 100))
                        .executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (Exception e) {
                callback.onError(e.getMessage());
            }
        }
        return true;
    }
}
