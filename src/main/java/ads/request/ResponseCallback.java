/*
 * Callback interface that is handed a finished BidRequestBody.
 */
package ads.request;

public interface ResponseCallback {
    void onRequestReady(BidRequestBody requestBody);
}
