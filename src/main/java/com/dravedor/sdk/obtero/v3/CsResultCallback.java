package com.dravedor.sdk.obtero.v3;

/**
 * The answer to an inquiry sent from CsInquiryFragment.
 */
public interface CsResultCallback {
    void onSuccess();

    void onError(String message);
}
