// Stand-in for the DigitalCamp ad library (kr.co.digitalcamp.adlib), not served by any registry here:
// told what happens to a banner.
package kr.co.digitalcamp.adlib.listener;

import kr.co.digitalcamp.adlib.AdEvent;

public interface AdEventListener {
    void onAdEvent(AdEvent event);

    void onAdClosed();
}
