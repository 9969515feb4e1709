// Stand-in for the DigitalCamp ad library (kr.co.digitalcamp.adlib), not served by any registry here:
// told why a banner load failed.
package kr.co.digitalcamp.adlib.listener;

import kr.co.digitalcamp.adlib.AdError;

public interface AdErrorListener {
    void onAdError(AdError error);
}
