/*
 * Builds JSON event payloads and posts them to a URL given by the caller, together with a key, for
 * install, purchase, conversion, custom and open/retention events. Install payloads are assembled
 * here from TrackerUtils values, while the other events come from a Tracker via
 * newSession().build(). Each send goes through sendRequest, which returns the reply or null on any
 * exception. canSendEvent gates open and retention by per-event dates kept in PrefStore and must
 * be checked before sending, as sendOpen does.
 */
package com.dravedor.tracker

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 *  Api call
 *
 */


object AdItem {

    /**
     * canSendEvent gives names in this array delay key 0, which allows one send ever. Names in
     * OPEN_EVENTS get key 1, once per day, and any other name gets key 2, with no limit.
     */
    val INSTALL_EVENTS = arrayOf("install", "retention")
    val OPEN_EVENTS = arrayOf("open")


    /*
    * 사용자 일회 설치
    */
    suspend fun sendInstall(context: Context, url: String, key: String){
        // Failures in building or sending are caught here, so this call never throws to its
        // caller.
        try {
            // parameters set
            val req: JSONObject? = buildInstallPayload(context)
            //send api
            val jsonObject: JSONObject? = sendRequest(context, url, key, req!!)
            // update user status
            try {
                // Only a reply whose integer "code" is 200 marks the install. A null reply makes
                // the comparison false, and a reply without "code" throws inside getInt, which the
                // inner catch handles.
                if (jsonObject?.getInt("code")== 200) {
                    TrackerUtils.markInstalled(context)
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception){
            e.printStackTrace()
        }
    }
    /**
     * If the stored origin URI lacks clk_id or pub_id, getQueryParameter returns null, and putting
     * a null value removes that key, so the field is left out.
     */
    private fun buildInstallPayload(context: Context): JSONObject {
        val clickUri = TrackerUtils.toUri(TrackerUtils.getOrigin(context))
        val clickTime = TrackerUtils.getClickTime(context)
        val installTime = TrackerUtils.getInstallTime(context)
        val clk_id = clickUri.getQueryParameter("clk_id")
        val pub_id = clickUri.getQueryParameter("pub_id")

        return JSONObject().apply {
            put("clk_id", clk_id)
            put("pub_id", pub_id)
            put("pubk", TrackerUtils.getPubKey(context))
            put("os", "Android")
            put("pkg", context.packageName)
            // Both times are multiplied by 1000 before formatting, so the stored values are read
            // as seconds; for example, 5 becomes 5000 milliseconds.
            put("clk_time", DateUtils.formatDateTime(clickTime * 1000L))
            put("inst_time", DateUtils.formatDateTime(installTime * 1000L))
            put("origin", TrackerUtils.getOrigin(context))
            put("evt_name", "install")
            put("emu", TrackerUtils.isEmulator(context))
            put("nw", TrackerUtils.getNetworkType(context))
            put("dt", Build.MODEL)
            put("lang", TrackerUtils.getLanguage(context))
            put("wf", TrackerUtils.getWifi(context))
            put("av", TrackerUtils.getAppVersion(context))
            put("ov", Build.VERSION.SDK_INT)
            put("sv", "2.2")
        }
    }

    /*
    * 사용자 구매 정의
    */
    suspend fun sendPurchase(context: Context, url: String, key: String, amount: Int, price: Long, productId: String){
        //parameters set
        val tracker = Tracker(context)
        tracker.setEventName("purchase")
        tracker.setAmount(amount)
        tracker.setPrice(price)
        tracker.setProductId(productId)
        // sendRequest later adds the key and advertising id to this same body object.
        val req: JSONObject = tracker.newSession().build()
        //send api
        sendRequest(context, url, key, req)
    }


    suspend fun sendConversion(context: Context, url: String, key:String, name: String, uid: String)
    {
        TrackerLog.log("sendConversion - $name")
        //parameters set
        val tracker = Tracker(context)
        tracker.setEventName(name)
        tracker.setUid(uid)
        val req: JSONObject = tracker.newSession().build()
        //send api
        AdItem.sendRequest(context, url, key, req)
    }
    /*
    * 사용자 이벤트 정의
    */
    suspend fun sendEvent(context: Context, url: String, key: String, name: String)
    {
        TrackerLog.log("sendEvent - $name")
        //parameters set
        val tracker = Tracker(context)
        tracker.setEventName(name)
        val req: JSONObject = tracker.newSession().build()
        //send api
        AdItem.sendRequest(context, url, key, req)
    }
    /*
    * 사용자 OPEN 이벤트 정의
    */
    suspend fun sendOpen(context: Context, url: String, key:String){

            // The short-circuit means the one-time retention slot is consumed only on a retention
            // day. canSendEvent saves the date as soon as it approves an event, so a request that
            // fails still uses up that event's slot.
            if (isRetentionDay(context) && canSendEvent(context,"retention")){
                // parameters set
                val tracker = Tracker(context)
                tracker.setEventName("retention")
                val req1: JSONObject = tracker.newSession().build()
                //send api
                AdItem.sendRequest(context, url, key, req1)
            }
            if (canSendEvent(context,"open")){
                //parameters set
                val tracker = Tracker(context)
                tracker.setEventName("open")
                val req2: JSONObject = tracker.newSession().build()
                //send api
                AdItem.sendRequest(context, url, key, req2)
            }
    }
    /*
    * 실제 API 호출
    */
    suspend fun sendRequest(context: Context, url: String, key: String, body: JSONObject): JSONObject? {

        return try {
            // The advertising id lookup and the network call both run on the IO dispatcher. Any
            // exception from them, or from the cast, becomes a null result.
            withContext(Dispatchers.IO) {
                val gaid = TrackerUtils.getAdvertisingId(context)
                body.put("sk", key)
                body.put("gaid", gaid)
                KeepAliveClient(context, url).sendKeepAlive(body)
            } as JSONObject?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    /*
    * 이벤트 삽입 가능 판별
    */
    fun canSendEvent(context: Context?, eventName: String): Boolean {

        // Classifies the event by name; for example, "retention" gets key 0, "open" gets key 1 and
        // "purchase" gets key 2. It then requires a non-empty app key before checking the stored
        // date. A null context or any exception returns false.
        try {
            if (context == null) {
                Log.e("Q_TRACKER", "context is null")
                return false
            }
            //키값 세팅 (0: 설치 1회, 1: 오픈 하루 1회, 2: 제한 없음)
            val delayKey: Int = if (INSTALL_EVENTS.contains(eventName)) 0 else if (OPEN_EVENTS.contains(eventName)) 1 else 2

            // An empty name only logs an error; the method goes on and treats it as key 2.
            if (TextUtils.isEmpty(eventName)) {
                Log.e("Q_TRACKER", "eventName is null")
            }

            // App Key Check
            val hasKey = "" != TrackerUtils.getAppKey(context)
            // delay Check (앱 키가 있을 때만)
            return hasKey && canSendWithDelay(context, delayKey, eventName)
        }catch (ex: java.lang.Exception){
            ex.printStackTrace()
        }

        return false

    }


    /**
     * 이벤트 지연 처리
     * @param context
     * @param delayKey
     * @param eventName
     */
    private fun canSendWithDelay(context: Context, delayKey: Int, eventName: String): Boolean {
        // The last approval date is stored under the event name plus "Delay", such as "openDelay",
        // as a yyyy-MM-dd string.
        val key = eventName + "Delay"
        val prefStore = PrefStore(context)
        val lastDate = prefStore.getString(key)
        val nowDate = SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN).format(Date())

        when (delayKey) {
            2 -> {
                // 제한 없음
                return true
            }
            // Approves when no date is stored or when diffDays(now, last) is at least 1, and then
            // saves today's date, so a second "open" on the same day returns false.
            1 -> {
                // 하루 1회
                if ("" == lastDate || DateUtils.diffDays(nowDate, lastDate) >= 1) {
                    prefStore.putString(key, nowDate)
                    return true
                }
            }
            // Approves only while no date is stored, so after the first approval this event is
            // refused for as long as that entry remains.
            0 -> {
                // 1회
                if ("" == lastDate) {
                    prefStore.putString(key, nowDate)
                    return true
                }
            }
        }
        return false
    }


    /**
     * Requires diffDays between today and the stored "installDate" to be exactly 1, together with
     * the PrefStore flag.
     */
    fun isRetentionDay(context: Context): Boolean {
        val prefStore = PrefStore(context)
        val installDate = prefStore.getString("installDate")
        val nowDate = SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN).format(Date())

        return DateUtils.diffDays(nowDate, installDate) == 1 && prefStore.getFlag("")

    }

}
