/*
 * Routes analytics events to one replaceable listener: logEvent passes each event name and
 * parameter map to the listener that setEventListener last installed. Until a listener is
 * installed, a no-op default drops every event. Event and Param hold the string keys that callers
 * pass.
 */
package com.tnkfactory.ad

import androidx.annotation.Keep

@Keep
object TnkAdAnalytics {

    /**
     * The empty default lets logEvent be called before setEventListener, and the event is just
     * discarded.
     */
    var tnkAdEVentListener = object : TnkAdEVentListener {
        override fun onEvent(event: String, params: HashMap<String, String>) {}

    }


    fun logEvent(event: String, params: HashMap<String, String>) {
        tnkAdEVentListener.onEvent(event, params)
    }

    fun setEventListener(eventListener: TnkAdEVentListener) {
        tnkAdEVentListener = eventListener
    }

    interface TnkAdEVentListener {
        fun onEvent(event: String, params: HashMap<String, String>)
    }

    object Event {
        const val CLICK_BANNER = "tnk_ev_banner_click" // banner click
        const val CLICK_MENU = "tnk_ev_menu" // menu click
        const val SELECT_CATEGORY = "tnk_ev_category" //  category click
        const val SELECT_FILTER = "tnk_ev_filter" //filter click
        const val JOIN_AD = "tnk_ev_ad_join"
        const val SEARCH_CPS = "tnk_ev_search_cps" // cps search
        const val CLICK_AD = "tnk_ev_ad_click"

        /**
         * These two keys have no tnk_ev_ prefix, unlike the keys above.
         */
        const val AD_DETAIL_CLOSE = "ad_detail_close"
        const val ACTIVITY_FINISH = "activity_finish"
    }

    object Param {
        const val ITEM_NAME = "item_name"
        const val ITEM_ID = "item_id"
    }
}
