// Stand-in for Unity Ads (com.unity3d.services), not served by any registry here:
// the show operation's completion and error callbacks that TaskRunnable forwards to (types 18,
// 19); nothing is shown, so both do nothing.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public static void a(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completion) {
    }

    public static void b(ShowOperationState state, String message) {
    }
}
