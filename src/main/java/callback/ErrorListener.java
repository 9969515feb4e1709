package callback;

import ads.ResultCallback;
import app.campaign.CampaignApi;

/**
 * The offer server requests' outcome listener. type 28 (the only one used) belongs to a CampaignApi:
 * an error (an HTTP failure, an empty answer or a result code other than 200) reaches that API's
 * listener as onResult(false, text).
 */
public final class ErrorListener {
    public final Object campaignApi;
    public final int type;

    public ErrorListener(Object campaignApi, int type) {
        this.campaignApi = campaignApi;
        this.type = type;
    }

    public final void onError(String message) {
        ResultCallback listener = ((CampaignApi) campaignApi).listener;
        // With no listener set on the campaign API, the error is dropped, as a success would be.
        if (listener != null) {
            listener.onResult(false, message);
        }
    }
}
