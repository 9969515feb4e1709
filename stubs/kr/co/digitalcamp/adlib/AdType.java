// Stand-in for the DigitalCamp ad library (kr.co.digitalcamp.adlib), not served by any registry here:
// the kind of banner asked for.
package kr.co.digitalcamp.adlib;

public enum AdType { HTML }
