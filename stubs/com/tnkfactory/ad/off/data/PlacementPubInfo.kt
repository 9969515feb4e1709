// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// how a placement is titled and labelled.
package com.tnkfactory.ad.off.data

class PlacementPubInfo {
    var ad_type: Int = 0
    var title: String? = null
    var more_lbl: String? = null
    var cust_data: String? = null
    var ctype_surl: String? = null
    var pnt_unit: String? = null
    var plcmt_id: String? = null
}
