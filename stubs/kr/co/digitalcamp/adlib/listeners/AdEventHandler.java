// Stand-in for the DigitalCamp ad library (kr.co.digitalcamp.adlib), not served by any registry here;
// used by the video player in the tree (ads/video/VideoAdView): told what happens to a video ad.
package kr.co.digitalcamp.adlib.listeners;

import kr.co.digitalcamp.adlib.constants.AdError;
import kr.co.digitalcamp.adlib.constants.AdEvent;

public interface AdEventHandler {
    void onAdEvent(AdEvent event);

    void onAdError(AdError error);

    void onVastXml(String xml);
}
