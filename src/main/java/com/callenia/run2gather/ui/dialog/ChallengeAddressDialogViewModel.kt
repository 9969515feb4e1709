/*
 * Holds a challenge's delivery-address form as LiveData for its view. saveName stores the name
 * either as one combined string or as separate first and last parts, depending on the sending
 * flag. Many members are second names for the same LiveData objects, so a write through one name
 * is seen through its twins.
 */
package com.callenia.run2gather.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.data.model.Challenge

class ChallengeAddressDialogViewModel(
    @JvmField val repository: AppSettingsApi
) : ViewModel() {

    private val pending = MutableLiveData<Boolean>()
    /**
     * Starts false, so saveName stores split names until something sets sending to true.
     */
    private val mutableSending = MutableLiveData<Boolean>(false)
    val sending: MutableLiveData<Boolean> = mutableSending
    private val mutableSendingFlag = MutableLiveData<Boolean>(false)
    val sendingFlag: MutableLiveData<Boolean> = mutableSendingFlag
    private val mutableFullName = MutableLiveData<String>()
    val fullName: LiveData<String> = mutableFullName
    private val mutableFirstName = MutableLiveData<String>()
    val firstName: LiveData<String> = mutableFirstName
    @JvmField
    val lastName = MutableLiveData<String>()
    private val mutableAddressLine = MutableLiveData<String>()
    @JvmField
    val addressLine: MutableLiveData<String> = mutableAddressLine
    private val mutablePhoneNumber = MutableLiveData<String>()
    @JvmField
    val phoneNumber = MutableLiveData<OneShotEvent<Boolean>>()
    private val mutablePostalCode = MutableLiveData<String>()
    @JvmField
    val postalCode = MutableLiveData<OneShotEvent<Boolean>>()
    private val mutableMemo = MutableLiveData<String>()
    @JvmField
    val memo = MutableLiveData<OneShotEvent<Boolean>>()
    val generalError = MutableLiveData<Any?>()

    fun saveName(first: String?, last: String?) {
        if (sending.value == true) {
            // Both parts must be non-empty, or fullName keeps its old value; "Ann" and "Lee" give
            // "Ann Lee".
            if (!first.isNullOrEmpty() && !last.isNullOrEmpty()) {
                mutableFullName.value = "$first $last"
            }
        } else {
            // In this branch, null or empty parts are stored as given.
            mutableFirstName.value = first
            lastName.value = last
        }
    }

    /** The challenge the dialog collects a delivery address for. */
    val extra = MutableLiveData<Challenge>()

    // What the layout shows: the name line, the first address line, the address error, whether
    // the address is being sent, and whether the challenge is a reservation.
    @JvmField
    val memoState: MutableLiveData<String> = mutableFullName
    /**
     * firstNameState is the same object as firstName, so values from saveName's split branch show
     * here.
     */
    @JvmField
    val firstNameState: MutableLiveData<String> = mutableFirstName
    @JvmField
    val addressLineState: MutableLiveData<String> = mutableAddressLine
    @JvmField
    val sendingState: MutableLiveData<Boolean> = mutableSending
    /**
     * This is sendingFlag's object, not mutablePhoneNumber's.
     */
    @JvmField
    val phoneNumberState: MutableLiveData<Boolean> = mutableSendingFlag

    /** The detail address line the user types (two-way bound; the second address line). */
    val address: MutableLiveData<String> get() = lastName
}
