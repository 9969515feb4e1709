/*
 * Request type for Unity interstitials; FULL_UNITY is its only constant.
 */
package app.ads;

public enum UnityRequestType implements AdType {

    FULL_UNITY;

}
