// Stand-in for the DigitalCamp ad library (kr.co.digitalcamp.adlib), not served by any registry here:
// why a banner load failed.
package kr.co.digitalcamp.adlib;

public enum AdError { JSON_ERROR, TIMEOUT, SERVER_ERROR, NO_AD, INVALID_APIKEY, INVALID_APPID, INVALID_IFAID, NOT_SUPPORT }
