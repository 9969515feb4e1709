/*
 * Backs the ranking filter dialog's four spinners: address, region, gender and age. Picking a
 * province by name or by position loads that province's region list, headed by an "all cities"
 * entry, into cityNames, and each province change also posts an event through cityOptions. Most
 * state is untyped LiveData shared under several names, some cast to String or event types by
 * getters. So one object can serve as a list, a spinner choice or a button event, depending on the
 * name used.
 */
package com.callenia.run2gather.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import com.callenia.run2gather.R
import livedata.SharedFlows
import logging.LoggerFactory
import app.permission3.BaseViewModel
import app.api.OneShotEvent

class RankingFilterDialogViewModel(
    repository: AppSettingsApi
) : BaseViewModel(repository) {
    override fun getAppContext(): AppSettingsApi =
        repository

    /**
     * Holds the province names that selectCity(String) looks positions up in.
     */
    private val mutableCities: MutableLiveData<List<String>> = SharedFlows.newLiveData()
    val cities: LiveData<List<String>> = mutableCities

    @JvmField
    val selectedProvince = MutableLiveData<Any?>()

    /**
     * Posts a new event on every selectedProvince change, but only while cityOptions itself is
     * observed.
     */
    val cityOptions = MediatorLiveData<Any?>().apply {
        addSource(selectedProvince) {
            value = OneShotEvent(true)
        }
    }

    private val mutableCityNames = MutableLiveData<Any?>()
    val cityNames: LiveData<Any?> = mutableCityNames

    @JvmField
    val rankingType = MutableLiveData<Any?>()

    /**
     * Starts false rather than null.
     */
    @JvmField
    val filterEnabled = MutableLiveData<Any?>(false)

    private val mutableSortOrder = MutableLiveData<Any?>()
    val sortOrder: LiveData<Any?> = mutableSortOrder

    @JvmField
    val startDate = MutableLiveData<Any?>()
    private val mutableEndDate = MutableLiveData<Any?>()
    val endDate: LiveData<Any?> = mutableEndDate

    @JvmField
    val minAge = MutableLiveData<Any?>()
    private val mutableMaxAge = MutableLiveData<Any?>()
    @JvmField
    val maxAge: MutableLiveData<Any?> = mutableMaxAge

    private val mutableGender = MutableLiveData<Any?>()
    @JvmField
    val gender: MutableLiveData<Any?> = mutableGender

    /**
     * Starts false; hasValue reads this same object.
     */
    private val mutableAgeEnabled = MutableLiveData<Any?>(false)
    @JvmField
    val ageEnabled: MutableLiveData<Any?> = mutableAgeEnabled


    /**
     * Accepts a province name, which is resolved to its position in cities, or the position
     * itself; values of any other type are ignored.
     */
    fun selectCity(value: Any) {
        LoggerFactory.forTag(tag).debug("selectCity $value")
        when (value) {
            is String -> {
                // A missing name gives -1 and a null list skips the call, so neither changes
                // cityNames. A name at position 5 becomes selectCity(5) and loads addr_city_5.
                mutableCities.value?.indexOf(value)?.let {
                    LoggerFactory.forTag(tag).info("index $it")
                    selectCity(it)
                }
            }

            is Int -> {
                // 0 and 1 both map to the first city list
                when (value) {
                    // Only positions 0..17 load a list; any other position leaves cityNames
                    // unchanged.
                    0, 1 -> loadCities(R.array.addr_city_1)
                    2 -> loadCities(R.array.addr_city_2)
                    3 -> loadCities(R.array.addr_city_3)
                    4 -> loadCities(R.array.addr_city_4)
                    5 -> loadCities(R.array.addr_city_5)
                    6 -> loadCities(R.array.addr_city_6)
                    7 -> loadCities(R.array.addr_city_7)
                    8 -> loadCities(R.array.addr_city_8)
                    9 -> loadCities(R.array.addr_city_9)
                    10 -> loadCities(R.array.addr_city_10)
                    11 -> loadCities(R.array.addr_city_11)
                    12 -> loadCities(R.array.addr_city_12)
                    13 -> loadCities(R.array.addr_city_13)
                    14 -> loadCities(R.array.addr_city_14)
                    15 -> loadCities(R.array.addr_city_15)
                    16 -> loadCities(R.array.addr_city_16)
                    17 -> loadCities(R.array.addr_city_17)
                }
            }
        }
    }
    fun loadCities(array: Int) {
        mutableCityNames.value = mutableListOf<String>().apply {
            // The !! throws if the lookup yields null; the array's items then follow at positions
            // 1 onward.
            add(repository.getString(R.string.ranking_filter_address_all_city_2)!!)
            addAll(repository.getStringArray(array).toMutableList())
        }
    }

    // The filter's lists and choices under the names its layout reads them by.
    @JvmField
    val sortOrderAlias: MutableLiveData<Any?> = mutableSortOrder
    @JvmField
    val endDateAlias: MutableLiveData<Any?> = mutableEndDate
    @JvmField
    val citiesAlias: MutableLiveData<List<String>> = mutableCities
    /**
     * cityNamesAlias is cityNames' object, so the region spinner sees loadCities' lists through
     * it.
     */
    @JvmField
    val cityNamesAlias: MutableLiveData<Any?> = mutableCityNames

    // The dialog's names (RankingFilterDialog, RankingFilterCallback, RankingUpdateTask). The spinners
    // in layout order: address (selectedProvince over citiesAlias), region (rankingType over
    // cityNamesAlias), gender (startDate over sortOrderAlias), age (minAge over endDateAlias).
    @JvmField
    val genderAlias: MutableLiveData<Any?> = mutableSortOrder
    /**
     * ageOptions, endDateAlias and endDate are one object, just as genderAlias, sortOrderAlias and
     * sortOrder are.
     */
    @JvmField
    val ageOptions: MutableLiveData<Any?> = mutableEndDate

    /** The cancel button's event (the binding posts it to maxAge). */
    @Suppress("UNCHECKED_CAST")
    val maxAgeAlias: LiveData<OneShotEvent<Boolean>> get() = maxAge as LiveData<OneShotEvent<Boolean>>

    /** The apply button's event (the binding posts it to gender). */
    @Suppress("UNCHECKED_CAST")
    val ageEnabledAlias: LiveData<OneShotEvent<Boolean>> get() = gender as LiveData<OneShotEvent<Boolean>>

    /**
     * These getters cast without a runtime check; a non-String value in selectedProvince surfaces
     * as a ClassCastException only where a caller reads it as a String.
     */
    @Suppress("UNCHECKED_CAST")
    val address: LiveData<String?> get() = selectedProvince as LiveData<String?>
    @Suppress("UNCHECKED_CAST")
    val region: LiveData<String?> get() = rankingType as LiveData<String?>
    @Suppress("UNCHECKED_CAST")
    val selectedGender: LiveData<String?> get() = startDate as LiveData<String?>
    @Suppress("UNCHECKED_CAST")
    val age: LiveData<String?> get() = minAge as LiveData<String?>

    /** True once the region chosen before the dialog opened has been put back (RankingUpdateTask kind 0). */
    val hasValue: LiveData<Any?> get() = mutableAgeEnabled

    /** The province spinner's pick as an event (cityOptions posts one on each pick). */
    @Suppress("UNCHECKED_CAST")
    val provincePicked: LiveData<OneShotEvent<Boolean>> get() = cityOptions as LiveData<OneShotEvent<Boolean>>

    /** A province was picked: its region list is loaded. */
    fun selectAddress(province: Any) = selectCity(province)

    /**
     * repository6 is the same repository under another name.
     */
    @JvmField
    val repository6: AppSettingsApi = repository
}
