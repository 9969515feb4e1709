/*
 * Holds the state of the terms-agreement screen: a OneShotEvent naming the terms document to open,
 * four agreement checkboxes and the submit flag derived from them. toggleFilter flips the box that
 * matches a TypeCode and then recomputes the submit flag from the three required boxes. The
 * layout's binding reaches the same LiveData objects through the @JvmField aliases at the end, so
 * a write through any alias is seen by observers of all the others.
 */
package com.callenia.run2gather.ui.policy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.permission3.BaseViewModel
import core.AdObject
import app.api.OneShotEvent
import logging.LoggerFactory
import app.data.model.JoinPanelType
import app.data.model.TypeCode
import app.ui.policy.TermsType

/**
 * 약관 메인
 */
class PolicyViewModel(
    private val repository: AdObject
) : BaseViewModel(repository) {
    override fun getAppContext(): AdObject {
        return repository
    }

    /**
     * 약관
     */
    private val mutablePolicy = MutableLiveData<OneShotEvent<TermsType>?>()
    val policy: LiveData<OneShotEvent<TermsType>?> = mutablePolicy

    /**
     * Posts with setValue, so it must be called on the main thread.
     */
    fun setPolicy(data: TermsType) {
        val logger = LoggerFactory.tag(tag)
        data.toString()
        logger.log()
        mutablePolicy.setValue(OneShotEvent<TermsType>(data))
    }

    // 필수 항목(1~3) 모두 동의 시에만 활성화
    val mutableSubmitEnabled = MutableLiveData<Boolean?>(false)
    val submitEnabled: LiveData<Boolean?> = mutableSubmitEnabled

    val mutableFilterOne = MutableLiveData<Boolean?>(false)
    val filterOne: LiveData<Boolean?> = mutableFilterOne

    val mutableFilterTwo = MutableLiveData<Boolean?>(false)
    val filterTwo: LiveData<Boolean?> = mutableFilterTwo

    val mutableFilterThree = MutableLiveData<Boolean?>(false)
    val filterThree: LiveData<Boolean?> = mutableFilterThree

    // 선택 항목
    val mutableFilterFour = MutableLiveData<Boolean?>(false)
    val filterFour: LiveData<Boolean?> = mutableFilterFour

    /**
     * Each box flips with getValue()?.not(): false becomes true and back again, and a null value
     * stays null. TYPE_U, TYPE_P and TYPE_L drive the required boxes and TYPE_I drives the
     * optional fourth. Any other code changes no box but still recomputes the flag.
     */
    fun toggleFilter(typeCode: TypeCode) {
        when (typeCode) {
            TypeCode.TYPE_U -> {
                mutableFilterOne.setValue(mutableFilterOne.getValue()?.not())
            }

            TypeCode.TYPE_P -> {
                mutableFilterTwo.setValue(mutableFilterTwo.getValue()?.not())
            }

            TypeCode.TYPE_I -> {
                mutableFilterFour.setValue(filterFour.getValue()?.not())
            }

            TypeCode.TYPE_L -> {
                mutableFilterThree.setValue(filterThree.getValue()?.not())
            }

            else -> {

            }
        }
        mutableSubmitEnabled.setValue(
            filterOne.getValue() == true &&
                    filterTwo.getValue() == true &&
                    filterThree.getValue() == true
        )
    }

    val mutableJoinType = MutableLiveData(JoinPanelType.JOIN)

    // The same LiveData under the names the agreement layout's binding reads as Java fields: use
    // (U), privacy policy (P), location (L), info (I), and "all agreed", which drives the button.
    @JvmField val useAgree = mutableFilterOne
    /**
     * Each pair of names holds one object, so the binding may read or write through either name.
     */
    @JvmField val mutableUseAgree = mutableFilterOne
    @JvmField val policyAgree = mutableFilterTwo
    @JvmField val mutablePolicyAgree = mutableFilterTwo
    @JvmField val locationAgree = mutableFilterThree
    @JvmField val mutableLocationAgree = mutableFilterThree
    @JvmField val infoAgree = mutableFilterFour
    @JvmField val mutableInfoAgree = mutableFilterFour
    @JvmField val allAgree = mutableSubmitEnabled
    @JvmField val mutableAllAgree = mutableSubmitEnabled
    @JvmField val joinType = mutableJoinType
}
