/*
 * Builds an inquiry form screen from the activity_quest layout and sends two GET requests through
 * CampaignApi as soon as the screen is created. onCreate looks up the views, copies each into a
 * second field under a snake_case name, and attaches RequestClickListener,
 * RequestDialogClickListener and AgreeCheckListener instances that differ only by the integer
 * passed to them. The answers to the two requests go to RequestActivityCallbacks with selectors 1
 * and 4. Listeners and callbacks share this activity's public fields, so those fields are only
 * usable after onCreate has assigned them. setRequestType updates the chosen label and shows the
 * ad-select row only for the savings label.
 */
package com.mitetix.nstation.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.campaign.CampaignApi
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.request.IntPair
import app.request.RequestActivityCallbacks
import app.request.RequestClickListener
import app.request.RequestDialogClickListener
import androidx.appcompat.app.AppCompatActivity
import com.callenia.run2gather.R
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import common.AgreeCheckListener

class RequestActivity : AppCompatActivity() {

    @JvmField val REQUEST_LIMIT = 5
    val MAX_SIZE_BYTES = 1 * 1024 * 1024 // 1 MB
    lateinit var prefs: SharedPreferences
    @JvmField var dialog: Dialog? = null

    /**
     * Keys are localized labels read from resources and values are short codes, so a label only
     * matches under the locale active in onCreate; for example the savings label maps to "reward".
     */
    @JvmField val requestTypeCodes = HashMap<String, String>()
    @JvmField
    var requestType : String? = null
    @JvmField var selectedValue : String? = null

    /**
     * A LinkedHashMap, so iteration follows insertion order.
     */
    @JvmField val pendingParams = LinkedHashMap<String, IntPair>()
    @JvmField val requestItems = ArrayList<Any?>()

    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED, which the Activity Result API requires.
     */
    @JvmField val resultLauncher =
        registerForActivityResult(
            StartActivityForResult(),
            RequestActivityCallbacks(this, 0)
        )

    lateinit var llAdSelect: LinearLayout
    lateinit var tvRequestType: TextView
    lateinit var tvAdSelect: TextView
    lateinit var etInputInquiry:EditText
    lateinit var etOrderNumberAccount :EditText
    lateinit var etName : EditText
    lateinit var etPhoneNumber : EditText
    lateinit var etEmail : EditText

    /** The names the request listeners use for the same limits and views (set in onCreate). */
    val requestLimit get() = REQUEST_LIMIT
    val maxSizeBytes get() = MAX_SIZE_BYTES
    /**
     * These fields point at the same view objects as the camelCase fields above and are assigned
     * in onCreate; reading any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tv_request_type: TextView
    lateinit var tv_ad_select: TextView
    lateinit var ll_ad_select: LinearLayout
    lateinit var et_name: EditText
    lateinit var et_phone_number: EditText
    lateinit var et_email: EditText
    lateinit var et_input_inquiry: EditText
    lateinit var et_order_number_account: EditText


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The same private preferences object is handed to both CampaignApi requests below.
        prefs = getSharedPreferences("NStationSDK", Context.MODE_PRIVATE)

        // Read once here and passed to both dialog listeners, so a changed preference only applies
        // on the next onCreate.
        val preferSystemDialog = prefs.getBoolean("PREFER_SYSTEM_DIALOG", false)

        setContentView(R.layout.activity_quest)

        requestTypeCodes.put(getString(R.string.ns_request_type_participate), "join")
        requestTypeCodes.put(getString(R.string.ns_request_type_savings), "reward")
        requestTypeCodes.put(getString(R.string.ns_request_type_service_obstacle), "error")
        requestTypeCodes.put(getString(R.string.ns_request_type_etc), "etc")


        findViewById<View>(R.id.iv_back).setOnClickListener(RequestClickListener(this, 0))

        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = getString(R.string.ns_use_request)

        // 질의어 구분
        llAdSelect = findViewById(R.id.ll_ad_select)
        // Hidden at start; setRequestType is what makes it visible again.
        llAdSelect.visibility = View.GONE
        tvRequestType = findViewById(R.id.tv_request_type)
        val llRequestType = findViewById<LinearLayout>(R.id.ll_request_type)
        etName =  findViewById(R.id.et_name)
        etPhoneNumber = findViewById(R.id.et_phone_number)
        etEmail = findViewById(R.id.et_email)
        etInputInquiry = findViewById(R.id.et_input_inquiry)
        etOrderNumberAccount = findViewById(R.id.et_order_number_account)
        val cbAgree = findViewById<CheckBox>(R.id.cb_agree)
        val tvNegative = findViewById<TextView>(R.id.tv_negative)
        val tvPositive = findViewById<TextView>(R.id.tv_positive)
        llRequestType.setOnClickListener(
            RequestDialogClickListener(this, preferSystemDialog, 0)
        )

        // Must be found before the alias assignments below, which copy it into tv_ad_select.
        tvAdSelect = findViewById(R.id.tv_ad_select)
        tv_request_type = tvRequestType
        tv_ad_select = tvAdSelect
        ll_ad_select = llAdSelect
        et_name = etName
        et_phone_number = etPhoneNumber
        et_email = etEmail
        et_input_inquiry = etInputInquiry
        et_order_number_account = etOrderNumberAccount
        llAdSelect.setOnClickListener(
            RequestDialogClickListener(this, preferSystemDialog, 1)
        )

        val ivAttach = findViewById<ImageView>(R.id.iv_attach)
        ivAttach.setOnClickListener(RequestClickListener(this, 1))

        // The listener receives the positive button, so the agree checkbox acts on that button.
        cbAgree.setOnCheckedChangeListener(
            AgreeCheckListener(tvPositive, 1)
        )
        // One listener class serves the back, attach, negative and positive views, told apart only
        // by the integer 0 to 3.
        tvNegative.setOnClickListener(RequestClickListener(this, 2))
        tvPositive.setOnClickListener(RequestClickListener(this, 3))

        val request = CampaignApi(prefs)
        request.url = request.baseUrl + "/cs/user_camp_list"
        request.method = "GET"
        request.listener = RequestActivityCallbacks(this, 1)
        val mckeyCarousel = prefs.getInt("PREFER_MCKEY_CAROUSEL", -1)
        val requestParams = request.params
        requestParams.put("userid", request.userId)
        requestParams.put("mkey", request.mkey)
        // The campaign key is only sent when no carousel key is stored
        if (mckeyCarousel < 0) {
            requestParams.put("mckey", request.mckey)
        }
        request.send()

        val requestApiContent = CampaignApi(prefs)
        requestApiContent.url = requestApiContent.baseUrl + "/cs/agree_contents_app"
        requestApiContent.method = "GET"
        requestApiContent.listener = RequestActivityCallbacks(this, 4)
        val contentParams = requestApiContent.params
        contentParams.put("userid", requestApiContent.userId)
        contentParams.put("mkey", requestApiContent.mkey)
        // Unlike the first request, this one always includes mckey.
        contentParams.put("mckey", requestApiContent.mckey)
        requestApiContent.send()

    }

    /**
     * The same string is stored in requestType and shown in tvRequestType, so requestType holds a
     * label, not a short code from requestTypeCodes. The ad-select text is reset each time so an
     * earlier pick is not shown. For example, passing the savings label shows the ad-select row,
     * and any other string hides it. This needs onCreate to have run first.
     */
    fun setRequestType(code: String) {
        requestType = code
        tvRequestType.text = code
        tvAdSelect.text = getString(R.string.ns_ad_select)
        llAdSelect.visibility = if (code == getString(R.string.ns_request_type_savings)) View.VISIBLE else View.GONE
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
