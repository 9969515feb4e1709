package com.callenia.run2gather.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.dialog.Alignment
import app.dialog.DialogType
import logging.LoggerFactory

class DialogViewModel(
    private val repository: AppSettingsApi
) : ViewModel() {

    private val logTag = "acme.DialogViewModel"
    private val mutableNavigation = MutableLiveData<OneShotEvent<Alignment>>()
    val navigation: LiveData<OneShotEvent<Alignment>> = mutableNavigation
    private val dialog = MutableLiveData<Any?>()
    private val bottomSheet = MutableLiveData<Any?>()
    private val mutableSelectedItem = MutableLiveData<DialogType?>()
    val selectedItem: LiveData<DialogType?> = mutableSelectedItem

    fun navigate(nav: Alignment) {
        LoggerFactory.forTag(logTag).info("navigate $nav ${selectedItem.value}")
        mutableNavigation.value = OneShotEvent(nav)
    }

    fun setSelectedItem(item: DialogType?) {
        LoggerFactory.forTag(logTag).info("setSelectedItem $item")
        if (item != null) {
            mutableSelectedItem.value = item
        }
    }

    fun currentItem(): DialogType? = selectedItem.value

    /** The button events of the dialog on show, as the splash and CommonDialog observe them. */
    val navigationEventState: LiveData<OneShotEvent<Alignment>> get() = navigation

    /** The type of the dialog on show, as set by setSelectedItem. */
    val dialogType: DialogType? get() = selectedItem.value

    /** The BLE test page is asked for: the permission sheet finishes its step. */
    val moveToBLETestPage = MutableLiveData<OneShotEvent<Boolean>>()

    /** The permission step on show; it is also the dialog type the host reads. */
    fun setPermissionPosition(step: DialogType?) = setSelectedItem(step)

    /** The permission step is done: reported as the confirm (LEFT) button of the current dialog. */
    fun onFinish() = navigate(Alignment.LEFT)
}
