// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// turns the service's answers into ads.
package com.tnkfactory.ad.repository.rpc.parser

import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.PlacementPubInfo
import com.tnkfactory.framework.vo.ValueObject

object AdListParser {
    @JvmStatic
    fun parsePlacementPubInfo(vo: ValueObject): PlacementPubInfo = PlacementPubInfo().apply {
        ad_type = vo["ad_type"] as? Int ?: 0
        title = vo["title"] as? String
        more_lbl = vo["more_lbl"] as? String
        cust_data = vo["cust_data"] as? String
        ctype_surl = vo["ctype_surl"] as? String
        pnt_unit = vo["pnt_unit"] as? String
        plcmt_id = vo["plcmt_id"] as? String
    }

    /** The stand-in service never answers with ads, so there is no list to read. */
    @JvmStatic
    fun parseAdListItem(vo: ValueObject): List<AdListVo> = emptyList()
}
