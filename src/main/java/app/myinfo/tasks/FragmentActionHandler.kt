/*
 * Routes a one-argument callback from the my-info screen to a fragment action, picked by the
 * integer mode fixed at construction. invoke casts its argument to the type that mode expects.
 * Modes 0 to 3 and 6 act directly. Modes 4, 5, 7, 8 and 9 go to handleToggle, and modes 10 to 13
 * and any other value go to clearInputField; both switch on the same mode again. The toggle path
 * can reconfigure the fragment's web view and load a page with an optional bearer header, or
 * submit a selected view-model value. The clear path empties one of four input texts.
 */
package app.myinfo.tasks

import android.net.Uri
import android.webkit.WebSettings
import app.api.ErrorState
import app.api.OneShotEvent
import app.callback.CallbackEntry
import app.data.model.PanelJoinResponse
import app.databinding.MyInfoBinding
import app.dialog.DialogType
import app.flow.FlowStep
import kotlin.Function1
import app.join.PageChromeClient
import logger.Logger2
import logging.LoggerFactory
import app.offerwall.TrackerManager
import app.panel.ui.EndType
import app.web.MultiWebViewClient
import com.callenia.run2gather.R
import java.net.URLDecoder
import java.util.LinkedHashMap
import java.util.Objects
import kotlin.jvm.internal.Lambda

/**
 * Each instance serves one mode for its whole lifetime. An argument whose runtime type does not
 * match that mode fails with ClassCastException at the cast.
 */
class FragmentActionHandler(val fragment: MyInfoFragment, val mode: Int) : Lambda<Any?>(1), Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        run {
            when (mode) {
                0 -> {
                    val entry = p1 as CallbackEntry
                    val second = entry.second as Boolean
                    val third = entry.third as String
                    // A true flag reports the text as a screen name. A false flag reports it as an
                    // event, passing false as the event's second argument.
                    when (second) {
                        true -> fragment.reportScreen(third)
                        false -> fragment.reportEvent(third, false)
                    }
                }
                1 -> {
                    val errorState = p1 as ErrorState
                    when (errorState.status) {
                        // Status 403 gets the two-button dialog, whose confirm action is
                        // DialogConfirmListener with mode 0. Every other status, for example 401
                        // or 500, gets a plain confirm dialog showing the same message.
                        403 -> fragment.showDialog(
                            dialogType = DialogType.RECOMMEND,
                            message = errorState.message,
                            positiveButtonLabel = fragment.getString(R.string.action_cancel),
                            negativeButtonLabel = fragment.getString(R.string.action_confirm),
                            onConfirmListener = DialogConfirmListener(fragment, 0),
                            overriding = false
                        )
                        else -> fragment.showConfirmDialog(message = errorState.message)
                    }
                }
                2 -> {
                    val response = p1 as PanelJoinResponse
                    val context = fragment.appContext
                    // With no application context, tracking is skipped, but the finish event below
                    // is still posted.
                    if(context != null) {
                        // Lazily create the shared tracker before reporting the event
                        if (TrackerManager.instance == null) {
                            val manager = TrackerManager()
                            TrackerManager.appContext = context
                            TrackerManager.instance = manager
                        }
                        (TrackerManager.instance as TrackerManager).trackEvent("panel_join")
                    }
                    // This is set whether or not tracking ran, so the response always reaches
                    // finishState.
                    fragment.panelJoinViewModel.finishState.value =
                        OneShotEvent<PanelJoinResponse>(response)
                }
                3 -> {
                    // The cast only checks the type. The value itself is not read, and END is sent
                    // for every input.
                    p1 as EndType
                    fragment.panelJoinViewModel.updateEndType(EndType.END)
                }
                4 -> handleToggle(p1 as Boolean)
                5 -> handleToggle(p1 as Boolean)
                6 -> {
                    val flowStep = p1 as FlowStep
                    // Only ordinals 7 and 4 change the step: ordinal 7 moves to INTRO and ordinal
                    // 4 to MAIN. Any other ordinal leaves the join view model untouched.
                    when (flowStep.ordinal) {
                        7 -> fragment.getJoinViewModel().updateStep(FlowStep.INTRO)
                        4 -> {
                            fragment.getJoinViewModel().updateStep(FlowStep.MAIN)
                        }
                    }
                }
                7 -> handleToggle(p1 as Boolean)
                8 -> handleToggle(p1 as Boolean)
                9 -> handleToggle(p1 as Boolean)
                10 -> clearInputField(p1 as String)
                11 -> clearInputField(p1 as String)
                12 -> clearInputField(p1 as String)
                13 -> clearInputField(p1 as String)
                else -> clearInputField(p1 as String)
            }
        }
        // Every mode ends here, so callers always get Unit back.
        return Unit
    }
    fun handleToggle(value: Boolean) {
        when (mode) {
            // Mode 4 finishes the fragment only on true, passing false to finish. A false value
            // does nothing.
            4 -> if (value) fragment.finish(false)
            5 -> if (value) {
                // The reset happens before the settings, the script bridge and the clients are
                // applied, and before loadUrl. The page therefore loads with this configuration.
                fragment.resetWebView()
                (fragment.binding!! as MyInfoBinding).webView.settings.apply {
                    setJavaScriptEnabled(true)
                    setDomStorageEnabled(true)
                    setJavaScriptCanOpenWindowsAutomatically(true)
                    setCacheMode(2)
                    setLoadsImagesAutomatically(true)
                    setBuiltInZoomControls(false)
                    setSupportZoom(false)
                    setSupportMultipleWindows(true)
                    setLoadWithOverviewMode(true)
                    setUseWideViewPort(true)
                    // Mixed content is refused, so a page loaded over HTTPS here cannot pull HTTP
                    // subresources.
                    setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
                }
                (fragment.binding!! as MyInfoBinding).webView.apply {
                    // Exposes MyInfoJsInterface to page scripts under the name Android. Adding it
                    // before loadUrl makes it available to the first page loaded.
                    addJavascriptInterface(MyInfoJsInterface(context, fragment), "Android")
                    setWebChromeClient(PageChromeClient(fragment, 1))
                    setWebViewClient(MultiWebViewClient(fragment, 2))
                }
                if (URLDecoder.decode("https://api.service.example/fwd/user/auth/niceCiRequestForMemberUpdate", "utf-8") != null) {
                    val build = Uri.parse("https://api.service.example/fwd/user/auth/niceCiRequestForMemberUpdate").buildUpon().build().toString()
                    // LinkedHashMap keeps header insertion order. The map stays empty when user
                    // info, login info or the token is null, and the page then loads with no
                    // Authorization header.
                    val map: MutableMap<String, String> = LinkedHashMap()
                    val value1 = fragment.getInfoViewModel().userInfo?.value
                    value1?.let {
                        it.loginInfo?.token?.let { token ->
                            map.put("Authorization", "Bearer $token")
                        }
                    }
                    LoggerFactory.forTag(fragment.logTag)
                    map.toString()
                    Logger2.log(arrayOf<Any>())
                    (fragment.binding!! as MyInfoBinding).webView.loadUrl(build, map)
                    fragment.reportScreen("MyInfoFragment loadUrl")
                }
            }
            // Mode 7 shows the dialog for either value, with DialogConfirmListener mode 1 as the
            // confirm action.
            7 -> fragment.showDialog(
                dialogType = DialogType.RECOMMEND,
                message = fragment.getString(R.string.join_apply_attend_empty),
                positiveButtonLabel = fragment.getString(R.string.action_cancel),
                negativeButtonLabel = fragment.getString(R.string.action_confirm),
                onConfirmListener = DialogConfirmListener(fragment, 1),
                overriding = false
            )
            // Modes 8 and 9 differ only in their source: 8 submits primaryValue and 9, through the
            // else branch, submits secondaryValue. Each submits only on true and only when the
            // value is non-null.
            8 -> if (value) {
                LoggerFactory.forTag(fragment.logTag)
                Objects.toString(fragment.getInfoViewModel().primaryValue.value)
                Logger2.log(arrayOf<Any>())
                val selected = fragment.getInfoViewModel().primaryValue.value
                if (selected != null) fragment.getInfoViewModel().submitValue(selected)
            }
            else -> if (value) {
                LoggerFactory.forTag(fragment.logTag)
                Objects.toString(fragment.getInfoViewModel().secondaryValue.value)
                Logger2.log(arrayOf<Any>())
                val selected = fragment.getInfoViewModel().secondaryValue.value
                if (selected != null) fragment.getInfoViewModel().submitValue(selected)
            }
        }
    }
    /**
     * Mode 10 only runs the logging calls. Modes 11, 12 and 13 set the first, second and third
     * input texts to an empty string.
     */
    fun clearInputField(name: String) {
        when (mode) {
            10 -> {
                LoggerFactory.forTag(fragment.logTag)
                Objects.toString(fragment.getInfoViewModel().secondaryValue.value)
                Logger2.log(arrayOf<Any>())
            }
            11 -> {
                fragment.getInfoViewModel().firstInputText.value = ""
            }
            12 -> {
                fragment.getInfoViewModel().secondInputText.value = ""
            }
            13 -> {
                fragment.getInfoViewModel().thirdInputText.value = ""
            }
            else -> {
                // Reached by any mode not matched above, such as 14, through invoke's else branch.
                // It empties the fourth input text.
                fragment.getInfoViewModel().fourthInputText.value = ""
            }
        }
    }
}
