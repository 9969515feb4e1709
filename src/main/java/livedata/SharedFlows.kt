package livedata

import androidx.lifecycle.MutableLiveData

/** New, empty MutableLiveData for the view models' fields, under each name their callers use. */
object SharedFlows {
    @JvmStatic fun <T> create(): MutableLiveData<T> = MutableLiveData<T>()
    @JvmStatic fun <T> newLiveData(): MutableLiveData<T> = MutableLiveData<T>()
    @JvmStatic fun <T> liveData(): MutableLiveData<T> = MutableLiveData<T>()

    /** A MutableLiveData for a list that its owner changes in place; it holds no list until one is set. */
    @JvmStatic fun <T> mutableListLiveData(): MutableLiveData<MutableList<T>> = MutableLiveData<MutableList<T>>()
}
