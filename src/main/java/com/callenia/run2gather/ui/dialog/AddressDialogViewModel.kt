/*
 * Backs a province and city picker. A province chosen by name or by position is turned into a city
 * string-array resource, whose entries are published on cityNames behind a leading "all cities"
 * entry. selectedProvince also drives cityOptions, which posts a fresh event on every change. The
 * remaining members expose the same few LiveData objects under second names, some cast to typed
 * event streams, so a write through any one name is seen through all of them.
 */
package com.callenia.run2gather.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.OneShotEvent
import com.callenia.run2gather.R
import livedata.SharedFlows
import logging.LoggerFactory
import app.permission3.BaseViewModel

class AddressDialogViewModel(
    repository: AppSettingsApi
) : BaseViewModel(repository) {
    override fun getAppContext(): AppSettingsApi =
        repository

    private val mutableCities: MutableLiveData<List<String>> = SharedFlows.newLiveData()
    /**
     * cities is the very object behind mutableCities, so callers can write to it.
     */
    val cities: MutableLiveData<List<String>> = mutableCities

    @JvmField
    val selectedProvince = MutableLiveData<String?>()
    /**
     * MediatorLiveData forwards only while it has an active observer, so province changes made
     * while nobody observes cityOptions post no event.
     */
    val cityOptions = MediatorLiveData<OneShotEvent<Boolean>>().apply {
        addSource(selectedProvince) {
            value = OneShotEvent(true)
        }
    }

    private val mutableCityNames = MutableLiveData<Any?>()
    val cityNames: LiveData<Any?> = mutableCityNames

    @JvmField
    val selectedCity = MutableLiveData<String?>()
    @JvmField
    val loading = MutableLiveData<Any?>()
    private val mutableErrorMessage = MutableLiveData<Any?>()
    @JvmField
    val errorMessage: MutableLiveData<Any?> = mutableErrorMessage
    private val mutableResultState = MutableLiveData<Any?>()
    val resultState: MutableLiveData<Any?> = mutableResultState
    private val mutableAddress = MutableLiveData<Any?>()
    val address: LiveData<Any?> = mutableAddress

    fun selectCity(value: Any) {
        LoggerFactory.forTag(tag).debug("selectCity $value")
        when (value) {
            is String -> {
                // A name missing from the list gives index -1, which matches no branch, and a null
                // list skips the call; either way cityNames keeps its last value. For example, a
                // name at position 2 recurses as selectCity(2) and loads addr_city_2.
                mutableCities.value?.indexOf(value)?.let {
                    LoggerFactory.forTag(tag).info("index $it")
                    selectCity(it)
                }
            }

            is Int -> {
                // 0 and 1 both map to the first city list
                when (value) {
                    // Positions outside 0..17 load nothing.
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
            // The !! throws if the string lookup returns null.
            add(repository.getString(R.string.ranking_filter_address_all_city_2)!!)
            // The array follows the fixed first entry, so array item i sits at list position i +
            // 1.
            addAll(repository.getStringArray(array).toMutableList())
        }
    }

    /** true: the address step is over and the dialog closes. */
    @Suppress("UNCHECKED_CAST")
    val loadingAlias: LiveData<OneShotEvent<Boolean>> get() = loading as LiveData<OneShotEvent<Boolean>>

    /** true: the chosen province and city are to be sent (requestAddress). */
    @Suppress("UNCHECKED_CAST")
    val errorMessageAlias: LiveData<OneShotEvent<Boolean>> get() = mutableErrorMessage as LiveData<OneShotEvent<Boolean>>

    /** Whether requestAddress succeeded; the dialog closes and tells its listener. */
    @Suppress("UNCHECKED_CAST")
    val resultStateAlias: LiveData<OneShotEvent<Boolean>> get() = mutableResultState as LiveData<OneShotEvent<Boolean>>

    /** The provinces and the cities of the chosen province, as the spinners read them. */
    @JvmField
    val citiesAlias: MutableLiveData<List<String>> = mutableCities
    /**
     * This is the same object as cityNames, so setting it is seen there.
     */
    @JvmField
    val cityNamesAlias: MutableLiveData<Any?> = mutableCityNames

    /** The chosen city, for the Java callers that read it through a getter (the two-way listener). */
    fun getSelectedCity(): MutableLiveData<String?> = selectedCity
}
