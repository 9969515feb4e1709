// Stand-in for the DigitalCamp ad library (kr.co.digitalcamp.adlib), not served by any registry here;
// used by the video player in the tree (ads/video/VideoAdView): what happened to a video ad.
package kr.co.digitalcamp.adlib.constants;

public enum AdEvent { AD_START, AD_COMPLETE, AD_SKIP, AD_STOP, AD_DATA_COMPLETE, AD_QUIT,
    // the player states the rewarded-video screen (app/ads2/AdVideoFragment) reacts to
    SDC_EVENT_LOAD_COMPLETED, SDC_EVENT_IMPRESSION, SDC_EVENT_END, SDC_EVENT_CLOSE, SDC_EVENT_SKIPPED,
    // the library's own "ad delayed" report, which ends a session (BaseAdActivity's DcampAdListener);
    // the in-tree player never sends it
    AD_DELAY }
