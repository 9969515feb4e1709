// Stand-in for the DigitalCamp ad library (kr.co.digitalcamp.adlib), not served by any registry here;
// used by the video player in the tree (ads/video/VideoAdView): told how an ad request ended.
package kr.co.digitalcamp.adlib.listeners;

import kr.co.digitalcamp.adlib.constants.ResponseType;

public interface VastCallback {
    void onResponseError(ResponseType type, String message);

    void onFailure();
}
