// Stand-in for Unity Ads (com.unity3d.services), not served by any registry here:
// the bidding signals TaskRunnable type 17 passes along; it holds nothing.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
