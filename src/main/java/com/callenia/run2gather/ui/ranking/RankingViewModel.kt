/*
 * Holds the ranking host screen's title, which RankingActivity sets and its binding reads, and a
 * finish event that starts as MyPageMenu.NONE.
 */
package com.callenia.run2gather.ui.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import core.AdObject
import app.api.OneShotEvent
import app.mypage.MyPageMenu

class RankingViewModel(private val repository: AdObject) : ViewModel() {

    val mutableFinish: MutableLiveData<OneShotEvent<MyPageMenu>?> = MutableLiveData<OneShotEvent<MyPageMenu>?>(
        OneShotEvent<MyPageMenu>(
            MyPageMenu.NONE
        )
    )
    val finish: LiveData<OneShotEvent<MyPageMenu>?> = mutableFinish

    private val _stepGoalSetter = MutableLiveData<OneShotEvent<*>?>()

    /**
     * Starts empty until the activity posts the ranking title.
     */
    val mutableTitle: MutableLiveData<String?> = MutableLiveData<String?>("")
    @JvmField
    val title: LiveData<String?> = mutableTitle
}
