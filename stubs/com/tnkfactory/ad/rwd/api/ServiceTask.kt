// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the calls to the TNK service. No TNK service is here: every call answers an error.
package com.tnkfactory.ad.rwd.api

import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.framework.vo.ValueObject

class ServiceTask {
    fun getPlacementAdList(placementId: String): ResultState<ValueObject> =
        ResultState.Error(TnkError(404, "No ads for placement $placementId."))

    companion object {
        /** A service call's answer body (ads.TaskRunnable type 15); no call is made here, so nothing is answered. */
        @JvmStatic
        fun a(callback: com.tnkfactory.ad.ServiceCallback, context: android.content.Context) {
        }
    }
}
