package com.callenia.run2gather.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.data.model.Challenge

class ChallengeAddressDialogViewModel(
    private val repository: AppSettingsApi
) : ViewModel() {

    private val pending = MutableLiveData<Boolean>()
    private val mutableSending = MutableLiveData<Boolean>(false)
    val sending: MutableLiveData<Boolean> = mutableSending
    private val mutableSendingFlag = MutableLiveData<Boolean>(false)
    val sendingFlag: MutableLiveData<Boolean> = mutableSendingFlag
    private val mutableFullName = MutableLiveData<String>()
    val fullName: LiveData<String> = mutableFullName
    private val mutableFirstName = MutableLiveData<String>()
    val firstName: LiveData<String> = mutableFirstName
    val lastName = MutableLiveData<String>()
    private val mutableAddressLine = MutableLiveData<String>()
    val addressLine: LiveData<String> = mutableAddressLine
    private val mutablePhoneNumber = MutableLiveData<String>()
    val phoneNumber: LiveData<String> = mutablePhoneNumber
    private val mutablePostalCode = MutableLiveData<String>()
    val postalCode: LiveData<String> = mutablePostalCode
    private val mutableMemo = MutableLiveData<String>()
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

    /** The challenge the dialog collects a delivery address for. */
    val extra = MutableLiveData<Challenge>()

    /** true once the request is done: the dialog closes. */
    val phoneNumberState = MutableLiveData<OneShotEvent<Boolean>>()

    /** true once the address is saved: the dialog hands address1 and address2 to the challenge screen. */
    val postalCodeState = MutableLiveData<OneShotEvent<Boolean>>()

    /** The first address line, as saveName keeps it. */
    val firstNameState: LiveData<String> get() = firstName

    /** true when the address search is asked for: the dialog opens the search page. */
    val memoState = MutableLiveData<OneShotEvent<Boolean>>()
}
