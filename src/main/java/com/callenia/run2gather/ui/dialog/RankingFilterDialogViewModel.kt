package com.callenia.run2gather.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import com.callenia.run2gather.R
import livedata.SharedFlows
import logging.LoggerFactory
import app.permission3.BaseViewModel

class RankingFilterDialogViewModel(
    repository: AppSettingsApi
) : BaseViewModel(repository) {
    override fun getAppContext(): AppSettingsApi =
        repository

    private val mutableCities: MutableLiveData<List<String>> = SharedFlows.newLiveData()
    val cities: LiveData<List<String>> = mutableCities

    @JvmField
    val selectedProvince = MutableLiveData<Any?>()

    val cityOptions = MediatorLiveData<Any?>().apply {
        addSource(selectedProvince) {
            value = true
        }
    }

    private val mutableCityNames = MutableLiveData<Any?>()
    val cityNames: LiveData<Any?> = mutableCityNames

    @JvmField
    val rankingType = MutableLiveData<Any?>()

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

    private val mutableAgeEnabled = MutableLiveData<Any?>(false)
    val ageEnabled: LiveData<Any?> = mutableAgeEnabled


    fun selectCity(value: Any) {
        LoggerFactory.forTag(tag).debug("selectCity $value")
        when (value) {
            is String -> {
                mutableCities.value?.indexOf(value)?.let {
                    LoggerFactory.forTag(tag).info("index $it")
                    selectCity(it)
                }
            }

            is Int -> {
                // 0 and 1 both map to the first city list
                when (value) {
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
    @JvmField
    val cityNamesAlias: MutableLiveData<Any?> = mutableCityNames
}
