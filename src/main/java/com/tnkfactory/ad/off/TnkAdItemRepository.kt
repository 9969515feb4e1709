/*
 * Keeps shared ad state in one singleton as state flows: loading and update flags, ad and banner
 * lists, reward filter, curation and publisher info.
 */
package com.tnkfactory.ad.off

import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.BannerItem
import com.tnkfactory.ad.rwd.PubInfo
import com.tnkfactory.ad.rwd.data.view.AdListCuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 광고 정보 저장
 *
 */
internal object TnkAdItemRepository {

    val _stateUpdate = MutableStateFlow(false)
    val stateUpdate: StateFlow<Boolean> = _stateUpdate

    val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    val _adList = ArrayList<AdListVo>()
    /**
     * The flow holds the same list object as _adList, so edits made in place show in adList.value
     * but emit no new value.
     */
    val adList: StateFlow<ArrayList<AdListVo>> = MutableStateFlow(_adList)

    val _bannerList = ArrayList<BannerItem>()
    val bannerList = MutableStateFlow(_bannerList)

    var _rwdFilter: TnkRwdFilter = TnkRwdFilter()
    /**
     * The flow keeps the object it got at creation, so reassigning _rwdFilter later leaves
     * rwdFilter unchanged.
     */
    var rwdFilter = MutableStateFlow(_rwdFilter)

    var _curation = ArrayList<AdListCuration>()
    var curation = MutableStateFlow(_curation)

    var _pubInfo: PubInfo = PubInfo()
    var pubInfo = MutableStateFlow(_pubInfo)
}
