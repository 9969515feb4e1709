package com.callenia.run2gather.ui.policy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.permission3.BaseViewModel
import core.AdObject
import app.api.OneShotEvent
import app.data.model.JoinPanelType
import app.data.model.TermResponse
import app.data.model.TermsInfo
import app.data.model.TypeCode
import livedata.SharedFlows

/**
 * 약관 상세
 */
class PolicyDetailViewModel(
    private val repository: AdObject
) : BaseViewModel(repository) {
    override fun getAppContext(): AdObject {
        return repository
    }

    val mutableDescriptionList: MutableLiveData<Any?> = SharedFlows.newLiveData()
    val descriptionList: LiveData<Any?> = mutableDescriptionList

    // 약관 유형
    val mutableType = MutableLiveData(TypeCode.TYPE_U)
    val type: LiveData<TypeCode> = mutableType

    // 참석 신청
    val mutableJoin = MutableLiveData(JoinPanelType.JOIN)
    val join: LiveData<JoinPanelType> = mutableJoin

    // 약관
    val mutableDetail = MutableLiveData<OneShotEvent<Any>>()
    val detail: LiveData<OneShotEvent<Any>> = mutableDetail

    val mutableDescriptionText = MutableLiveData<String?>("")
    val descriptionText: LiveData<String?> = mutableDescriptionText

    val mutableExtra = MutableLiveData<Any?>()
    val extra: LiveData<Any?> = mutableExtra

    // desc 와 같은 항목의 설명을 표시합니다.
    fun showDescription(desc: String) {
        val data = detail.getValue()

        // Only null is tolerated by this cast; a detail event holding any other content type
        // throws ClassCastException.
        val response = data?.content as TermResponse?
        (response?.termsList as List<TermsInfo>?)?.let { terms ->
            val obj =
                terms.firstOrNull { term -> term.openDate == desc }
            // Terms are matched on openDate. If none matches, null is posted and the shown text is
            // cleared. If termsList is null, nothing is posted and the old text stays.
            mutableDescriptionText.postValue(obj?.description)
        }
    }

    val mutableNotes = MutableLiveData<Any?>()

    // The same LiveData under the names the detail layout's binding reads as Java fields: the
    // shown text, the history flag, the chosen date and the dates of the terms' versions.
    @JvmField val statusName = mutableDescriptionText
    @Suppress("UNCHECKED_CAST") @JvmField val requiresActionSpinner = mutableDescriptionList as MutableLiveData<Boolean>
    @Suppress("UNCHECKED_CAST") @JvmField val selectedAction = mutableNotes as MutableLiveData<String>
    @Suppress("UNCHECKED_CAST") @JvmField val policyList = mutableExtra as MutableLiveData<List<String>>
}
