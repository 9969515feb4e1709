// Stand-in for the DigitalCamp ad library (kr.co.digitalcamp.adlib), not served by any registry here;
// used by the video player in the tree (ads/video/VideoAdView): why a video ad failed.
package kr.co.digitalcamp.adlib.constants;

public enum AdError {
    AD_ERR_ARGUMENTS, AD_ERR_MEDIA_LISTENER, AD_ERR_NETWORK, AD_ERR_PARSING, AD_ERR_PAUSE,
    AD_ERR_PREPARE_MEDIA, AD_ERR_RESPONSE_NO_DATA, AD_ERR_START, AD_ERR_UNKNOWN
}
