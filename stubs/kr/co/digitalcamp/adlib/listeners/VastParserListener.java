// Stand-in for the DigitalCamp ad library (kr.co.digitalcamp.adlib), not served by any registry here;
// used by the video player in the tree (ads/video/VideoAdView): told when a VAST answer cannot be
// parsed.
package kr.co.digitalcamp.adlib.listeners;

public interface VastParserListener {
    void onParsingError();
}
