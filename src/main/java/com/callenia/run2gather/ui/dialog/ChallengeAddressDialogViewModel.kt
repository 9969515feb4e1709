package com.callenia.run2gather.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.AppSettingsApi

class ChallengeAddressDialogViewModel(
    private val repository: AppSettingsApi
) : ViewModel() {

    private val pending = MutableLiveData<Boolean>()
    private val mutableSending = MutableLiveData<Boolean>(false)
    val sending: LiveData<Boolean> = mutableSending
    private val mutableSendingFlag = MutableLiveData<Boolean>(false)
    val sendingFlag: LiveData<Boolean> = mutableSendingFlag
    private val mutableFullName = MutableLiveData<String>()
    val fullName: LiveData<String> = mutableFullName
    private val mutableFirstName = MutableLiveData<String>()
    val firstName: LiveData<String> = mutableFirstName
    @JvmField
    val lastName = MutableLiveData<String>()
    private val mutableAddressLine = MutableLiveData<String>()
    @JvmField
    val addressLine: LiveData<String> = mutableAddressLine
    private val mutablePhoneNumber = MutableLiveData<String>()
    @JvmField
    val phoneNumber: LiveData<String> = mutablePhoneNumber
    private val mutablePostalCode = MutableLiveData<String>()
    @JvmField
    val postalCode: LiveData<String> = mutablePostalCode
    private val mutableMemo = MutableLiveData<String>()
    @JvmField
    val memo: LiveData<String> = mutableMemo
    val generalError = MutableLiveData<Any?>()

    fun saveName(first: String?, last: String?) {
        if (sending.value == true) {
            if (!first.isNullOrEmpty() && !last.isNullOrEmpty()) {
                mutableFullName.value = "$first $last"
            }
        } else {
            mutableFirstName.value = first
            lastName.value = last
        }
    }



}
