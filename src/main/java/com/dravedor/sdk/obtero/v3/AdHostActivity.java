package com.dravedor.sdk.obtero.v3;

/**
 * An offerwall screen that shows a loading indicator over its fragments while they wait for the
 * SDK's server (BaseFragment.showLoading / hideLoading).
 */
public interface AdHostActivity {
    void showLoading();

    void hideLoading();
}
