// Stand-in for Unity Ads (com.unity3d.services), not served by any registry here:
// the bidding manager's two callbacks that TaskRunnable forwards to (types 16, 17); no signals
// are fetched or sent, so both do nothing.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    public static void b(BiddingBaseManager manager, String message) {
    }

    public static void c(BiddingBaseManager manager, BiddingSignals signals) {
    }
}
