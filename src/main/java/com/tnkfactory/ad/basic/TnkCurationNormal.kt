/*
 * Builds one curation block from a list of ads. onCreateCuration wraps each ad as a view item and
 * creates the header once. onUpdate then drops ads marked removed and passes the header, the
 * remaining items and the divider to update as a single list.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.isRemoved
import com.tnkfactory.ad.rwd.data.view.AdListCuration
import com.tnkfactory.ad.style.ITnkOffAdCuration
import com.tnkfactory.ad.style.ITnkOffAdItem

/**
 * 헤더, 광고 아이템 목록, 하단 구분선으로 구성된 큐레이션
 */
class TnkCurationNormal : ITnkOffAdCuration() {

    var arrCurationItem = ArrayList<ITnkOffAdItem>()

    var header: TnkCurationHeader? = null

    // 하단 구분선
    var divider = TnkAdCurationSecondaryDividerItem()

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun onCreateCuration(
        tnkContext: TnkContext,
        curation: AdListCuration,
        arrAdItem: List<AdListVo>
    ) {
        super.onCreateCuration(tnkContext, curation, arrAdItem)
        arrAdItem.forEach {
            arrCurationItem.add(makeViewItem(tnkContext, it))
        }
        // The header is created only when absent, so a header set beforehand or on an earlier call
        // keeps its title.
        if (header == null) {
            header = TnkCurationHeader(curation.crt_title)
        }
        onUpdate()
    }

    override fun onUpdate(): Boolean {
        val removeAdItems = arrCurationItem.filter {
            it.adItem.isRemoved()
        }
        arrCurationItem.removeAll(removeAdItems)
        // If every ad was removed, for example 2 items that are both marked removed, the block is
        // cleared rather than showing a header and divider with nothing between them.
        if (arrCurationItem.size < 1) {
            clear()
            return true
        }

        // The list order is the optional header first, then the remaining ad items, then the
        // divider last.
        val arr = ArrayList<Any>()
        header?.let {
            arr.add(it)
        }
        arr.addAll(arrCurationItem)
        arr.add(divider)

        update(arr)
        return arrCurationItem.size > 0
    }
}
