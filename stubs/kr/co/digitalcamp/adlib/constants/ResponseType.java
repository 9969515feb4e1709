// Stand-in for the DigitalCamp ad library (kr.co.digitalcamp.adlib), not served by any registry here;
// used by the video player in the tree (ads/video/VideoAdView): what an ad request answered, VAST
// XML or nothing.
package kr.co.digitalcamp.adlib.constants;

public enum ResponseType { NONE, VAST }
