// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// told how joining an ad ended.
package com.tnkfactory.ad.off

import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.data.AdListVo

interface AdEventListener {
    fun onComplete(adItem: AdListVo, isAdopted: Boolean)

    fun onError(result: TnkError)
}
