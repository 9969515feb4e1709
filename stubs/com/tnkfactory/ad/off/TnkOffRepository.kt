// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the offerwall's ads. No TNK service is here: the lists stay empty and a load reports an error.
package com.tnkfactory.ad.off

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.off.data.AdListVo

class TnkOffRepository {
    val adList = ArrayList<AdListVo>()
    val newsList = ArrayList<AdListVo>()
    val dataChanged: LiveData<Boolean> = MutableLiveData(false)
    private val rwdFilter = TnkRwdFilter()

    fun getRwdFilter(): TnkRwdFilter = rwdFilter

    fun loadNewsAdData(): Request<ArrayList<AdListVo>> = Request()

    /** A load to run: execute reports the error through setOnError's action. */
    class Request<T> {
        private var onError: (TnkError) -> Unit = {}

        fun setOnSuccess(action: (T) -> Unit): Request<T> = this

        fun setOnError(action: (TnkError) -> Unit): Request<T> {
            onError = action
            return this
        }

        fun execute() {
            onError(TnkError(404, "No ads."))
        }
    }
}
