// Stand-in for the DigitalCamp ad library (kr.co.digitalcamp.adlib), not served by any registry here:
// what happened to a banner.
package kr.co.digitalcamp.adlib;

public enum AdEvent { AD_FINISH }
