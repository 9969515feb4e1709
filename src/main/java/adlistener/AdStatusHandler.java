package adlistener;

import kr.co.digitalcamp.adlib.constants.AdError;
import kr.co.digitalcamp.adlib.constants.AdEvent;
import kr.co.digitalcamp.adlib.listeners.AdEventHandler;

/**
 * The DigitalCamp player's handler under the names the ad activity's listener
 * (app/permission3/DcampAdListener) gives its events: state, error and VAST event.
 */
public interface AdStatusHandler extends AdEventHandler {
    void onAdStatus(AdEvent event);

    @Override
    void onAdError(AdError error);

    void onAdVastEvent(String xml);

    @Override
    default void onAdEvent(AdEvent event) {
        onAdStatus(event);
    }

    @Override
    default void onVastXml(String xml) {
        onAdVastEvent(xml);
    }
}
