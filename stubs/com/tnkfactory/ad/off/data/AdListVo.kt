// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// one ad of the offerwall.
package com.tnkfactory.ad.off.data

class AdListVo {
    var appId: Long = 0
    var title: String = ""
    var imgUrl: String = ""
    var pointAmount: Long = 0
    var org_pnt_amt: Long = 0
    var pointUnit: String = ""
    var prd_price: Long = 0
    var org_price: Long = 0
    var multiYn: String = ""
    var campaignType: Int = 0
    var like_yn: String = ""
    var actn_desc: String = ""
    var adType: Int = 0
    var filterId: Int = 0
    var onError: Boolean = false
    var payYn: String = ""
    var hideInstalled: String = ""
}
