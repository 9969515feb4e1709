/*
 * Drives install attribution for a tracker SDK. `init` checks the integration, then starts a
 * background coroutine. It fetches the install referrer when none is stored, requests a session
 * and sends install and open events. The session returned by the verify call is kept both in
 * preferences and in the shared `mDTO` field. The public `send*` methods read `mDTO` to build
 * their event URL. So `init` must have saved a session in this process before those sends can
 * reach `AdEventManager`.
 */
package com.dravedor.tracker

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Date
import java.util.Locale

object Controller {

    /**
     * Replaced by each `connectInstallReferrer` call; `init` ends the connection through this same
     * field once the referrer has been handled.
     */
    private lateinit var referrerClient: InstallReferrerClient

    /** The install referrer connection of the running init, for ReferrerListener; null before one starts. */
    @JvmStatic
    fun getReferrerClient(): InstallReferrerClient? = if (this::referrerClient.isInitialized) referrerClient else null

    /**
     * Suspends until the `ReferrerListener` holding `deferred` completes it, so the caller resumes
     * only after the referrer service has answered.
     */
    private suspend fun connectInstallReferrer(context: Context): ReferrerDetails? {
        val deferred = CompletableDeferred<ReferrerDetails>()

        referrerClient = InstallReferrerClient.newBuilder(context).build()
        referrerClient.startConnection(ReferrerListener(deferred))

        return deferred.await()
    }

    /**
     * If reading `installReferrer` throws, this returns at once, without calling `TrackerUtils.a`
     * or logging the end. Click and install-begin timestamps are passed on only for a referrer
     * whose `sender` parameter is `qtracker`.
     */
    private fun handleReferrerDetails(context: Context, response: ReferrerDetails) {

        val referrerUrl: String
        referrerUrl = try {
            response.installReferrer
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            val referrer = TrackerUtils.a(referrerUrl)

            // qtracker referrer 일때만 동작한다.
            if (isQtrackerReferrer(referrer)) {
                TrackerUtils.a(
                    context,
                    referrer,
                    response.referrerClickTimestampSeconds,
                    response.installBeginTimestampSeconds
                )
            }

            TrackerLog.log("ADBCTracker init - end")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * `sendSessionRequest` sets `mDTO` only on a code 200 reply, so an uninitialised `mDTO` or an
     * empty key means no session. Otherwise eligibility needs the upper-cased `TrackerUtils.f`
     * value to equal one comma-separated entry of `sessionFlag` exactly, with no trimming. For
     * example, flags `"A,B"` and value `"b"` give `"B"`, so the result is true; flags `"A, B"`
     * give `" B"`, so it is false.
     */
    private suspend fun checkSessionEligibility(context: Context): Boolean {

        sendSessionRequest(context)

        var isEligible = false

        // 세션 성공 확인
        if (!this::mDTO.isInitialized ||
            TextUtils.isEmpty(this.mDTO.sessionKey)) {
            return isEligible
        } else {
            val event = TrackerUtils.f(context)
            val flags = this.mDTO.sessionFlag.split(",")
            if (TextUtils.isEmpty(event.uppercase(Locale.ROOT)) || !flags.contains(event.uppercase(Locale.ROOT))) {
                return false
            }

            return true
        }
    }

    /**
     * Body sent to the verify endpoint; `aid` is the advertising ID that `sendSessionRequest`
     * obtains.
     */
    private fun buildVerifyPayload(context: Context, aid: String): JSONObject {

        val verifyPayload = JSONObject()
        with(verifyPayload) {
            put("clk_id", TrackerUtils.c(context))
            put("gaid", aid)
            put("pub_id", TrackerUtils.k(context))
            put("pubk", TrackerUtils.b(context))
            put("os", "Android")
            put("pkg", context.packageName)
        }

        return verifyPayload
    }

    /**
     * `getString` and `getInt` throw `JSONException` on a missing key, and `sendSessionRequest`
     * catches it. `mDTO` is assigned last, so a failed parse leaves any earlier session in place,
     * though `sk` may already have been written.
     */
    private fun saveSession(context: Context, verifyResponse: JSONObject) {

        val pref = PrefStore(context)

        val dto = VerifyDto(
            verifyResponse.getString("sf"),
            verifyResponse.getString("sk"),
            verifyResponse.getString("url")
        )

        pref.putString("sk", dto.sessionKey)
        pref.setImCount(verifyResponse.getInt("im"))
        // Saves the current time in epoch milliseconds alongside the count from `im`.
        pref.putLong("imt", Date().time)

        this.mDTO = dto
    }

    /**
     * 트랙커 적용이 필요한 파일을 정상적으로 추가 했는지 확인한다.<br></br>
     * @return 성공이면 true, 실패면 false
     */
    private fun checkIntegration(
        context: Context,
        callback: ADBCTracker.InitListener?
    ): Boolean {

        var message = ""

        val isAppKey = !TextUtils.isEmpty(TrackerUtils.b(context))

        var hasPermission: Boolean

        val permissions = arrayOf(
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE
        )

        // 첫 번째로 없는 권한, 모두 있으면 "OK"
        var chkPermission = "OK"
        // Stops at the first permission not granted, so only one missing permission is reported.
        for (p in permissions) {
            if (context.checkCallingOrSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                chkPermission = p
                Log.e("", "퍼미션이 없습니다. ($p)")
                break
            }
        }

        hasPermission = "OK" == chkPermission
        // A missing app key takes precedence over a permission error. For example, with a key
        // present and `ACCESS_NETWORK_STATE` denied, `err_permission` is formatted with that
        // permission name.
        message = if (!isAppKey) {
            context.getString(R.string.err_appkey)
        } else if (chkPermission == "OK") {
            ""
        }
        else {
            val tmp = context.getString(R.string.err_permission)
            java.lang.String.format(tmp, chkPermission)
        }

        if (!TextUtils.isEmpty(message)) {
            TrackerLog.log("integration error : $message")
        }

         // The callback is invoked synchronously, on the caller's thread, with the same outcome
         // this method returns.
         if (callback != null) {
            val isSuccess = hasPermission && isAppKey
            callback.onResult(isSuccess, message)
        }

        return hasPermission && isAppKey

    }

    fun init(context: Context) {
        init(context, null)
    }

    fun reloadMeta(context: Context) {
    }

    /**
     * Returns right after launching the coroutine. The later steps, and any `err_skey` callback,
     * run on an IO thread.
     */
    fun init(context: Context, callback: ADBCTracker.InitListener?) { // 앱 시작 시 콜

        TrackerLog.disableLogging(context)
        TrackerLog.log("ADBCTracker 2.2")
        TrackerLog.log("ADBCTracker init - start")

        try {
            val status = checkIntegration(context,callback)
            if (status) {
                CoroutineScope(Dispatchers.IO).launch {
                    // The install referrer is queried only when this stored value is empty.
                    var referrerUrl = TrackerUtils.l(context)
                    // referrer 가져오기
                    if (TextUtils.isEmpty(referrerUrl)) {
                        val response = connectInstallReferrer(context)
                        if (response != null) {
                            handleReferrerDetails(context, response)
                        }

                        // `referrerClient` was initialised by `connectInstallReferrer` just above.
                        referrerClient.endConnection()
                    }

                    // qtracker referrer 인지 확인
                    if (checkReferrer(TrackerUtils.l(context))) {

                        // Stops at the first failure, reporting `err_skey` through the callback.
                        val status = checkSessionEligibility(context)
                        if (!status) {
                            // error get session
                            callback?.onResult(status, context.getString(R.string.err_skey))

                            return@launch
                        }

                        referrerUrl = TrackerUtils.l(context)
                        if (TextUtils.isEmpty(referrerUrl)) {
                            return@launch
                        }

                        // Read after eligibility passed, by which time `saveSession` has stored
                        // `sk`.
                        val sessionKey = fetchSessionKey(context)

                        // install 전송
                        if (TrackerUtils.a(context)) {
                            val installEventName = mDTO.userPayload + "install"
                            AdEventManager.sendInstall(context, installEventName, sessionKey)
                        }

                        // open 전송
                        val eventKey = mDTO.userPayload + "event"
                        AdEventManager.sendOpen(context, eventKey, sessionKey)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Public entry to the same `sender == "qtracker"` test used internally.
     */
    fun checkReferrer(referrer: String?): Boolean {
        return isQtrackerReferrer(referrer)
    }

    /**
     * Empty input and any exception both yield false. Only an exact, case-sensitive `qtracker`
     * value of `sender` passes.
     */
    private fun isQtrackerReferrer(referrer: String?): Boolean {
        if (!TextUtils.isEmpty(referrer)) {
            try {
                val qReferrer = TrackerUtils.b(referrer)
                val senderParam = qReferrer.getQueryParameter("sender")

                return "qtracker" == senderParam
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Set only by `saveSession`. Reading it before that throws
     * `UninitializedPropertyAccessException`, which the `try` blocks in the `send*` methods catch.
     */
    private lateinit var mDTO: VerifyDto

    /**
     * Only a reply with `code` 200 is saved. A missing `code` or a bad body is caught and printed,
     * leaving `mDTO` as it was.
     */
    private suspend fun sendSessionRequest(context: Context) {
        withContext(Dispatchers.IO) {
            val gaid = TrackerUtils.getAdvertisingId(context)
            val payload = buildVerifyPayload(context, gaid)
            val url = TrackerServerAddress.verify()

            val client = KeepAliveClient(context, url)
            val responseJsonData = client.sendKeepAlive(payload)
            try {
                // Every return path of `checkSessionEligibility` depends on whether this branch
                // ran.
                if (responseJsonData.getInt("code") == 200) {
                    saveSession(context, responseJsonData)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    private suspend fun fetchSessionKey(context: Context): String {
        val pref = PrefStore(context)
        // Preferences are read on the IO dispatcher.
        val sessionKey = withContext(Dispatchers.IO) { pref.getSessionKey(context) }

        return sessionKey
    }

    /**
     * Checks run in order: the `canSendEvent` gate, then a non-empty session key, then the
     * `mDTO`-based URL. A failure at any step drops the event silently.
     */
    fun sendEvent(context: Context, eventName: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val canSend = AdEventManager.canSendEvent(context, eventName)
                if (!canSend) {
                    return@launch
                }

                val sessionKey = fetchSessionKey(context)

                if (TextUtils.isEmpty(sessionKey))
                    return@launch

                val eventUrl = mDTO.userPayload + "event"

                AdEventManager.sendEvent(context, eventUrl, sessionKey, eventName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same gating as `sendEvent`; `uid` is passed through unchanged.
     */
    fun sendConversion(context: Context, eventName: String, uid: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val canSend = AdEventManager.canSendEvent(context, eventName)
                if (!canSend) {
                    return@launch
                }

                val sessionKey = fetchSessionKey(context)

                if (TextUtils.isEmpty(sessionKey))
                    return@launch

                val eventUrl = mDTO.userPayload + "event"

                AdEventManager.sendConversion(context, eventUrl, sessionKey, eventName, uid)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Gated under the fixed event name `purchase`; `amount`, `quantity` and `prdId` are passed
     * through unchanged.
     */
    fun sendPurchase(context: Context, amount: Int, quantity: Long, prdId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val canSend = AdEventManager.canSendEvent(context, "purchase")
                if (!canSend) {
                    return@launch
                }

                val sessionKey = fetchSessionKey(context)

                if (TextUtils.isEmpty(sessionKey))
                    return@launch

                val eventUrl = mDTO.userPayload + "event"

                AdEventManager.sendPurchase(context, eventUrl, sessionKey, amount, quantity, prdId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
