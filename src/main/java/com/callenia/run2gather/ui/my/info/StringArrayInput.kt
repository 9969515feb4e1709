package com.callenia.run2gather.ui.my.info

import androidx.lifecycle.MutableLiveData

/**
 * A spinner's entries as the my-info screen fills them, from a string-array resource: the array
 * goes into [target], the list the binding reads.
 */
class StringArrayInput(private val target: MutableLiveData<List<String>>) {
    var value: Array<String>?
        get() = target.value?.toTypedArray()
        set(entries) {
            target.value = entries?.toList()
        }
}
