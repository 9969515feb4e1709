// Stand-in for Unity Ads (com.unity3d.ads), not served by any registry here:
// options of a show; none are set by the app.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
