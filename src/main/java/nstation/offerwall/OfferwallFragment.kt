/*
 * Hosts an offerwall screen built from the shared AdCacheManager singleton and the "NStationSDK"
 * preference store. When the view is created it registers a receiver for the "action_list_change"
 * broadcast. Unless a privacy popup still waits for consent, it then wires tabs, category chips,
 * the sort control, benefits views and the campaign list, with each control's visibility set by a
 * stored flag. setupViews assigns the lateinit views, so they stay unassigned while the popup path
 * is taken. requestOffers shows a modal spinner and sends a GET to "/req" whose reply goes to a
 * PendingRefresh for this fragment, while matchesTargetPackage judges one campaign JSON object by
 * the packages installed on the device.
 */
package nstation.offerwall

import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.ActionReceiver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListScrollListener
import app.asset.CampaignPage
import app.campaign.CampaignApi
import w7.ViewClickListener
import com.callenia.run2gather.R
import com.applovin.mediation.adapters.BackgroundJob
import com.google.android.gms.internal.ads.md1
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.mitetix.nstation.ui.control.ChipButtons
import compat.ReceiverCompat
import concurrent.IntCallback
import app.dialog.MultiActionClickListener
import listener.CancelListener
import org.json.JSONObject
import app.participation.AdCacheManager
import app.participation.ChipType
import app.participation.CampaignType as DisplayMode
import popup.PrivacyPopupListener
import privacy.PrivacyDialog
import tab.TabSelectListener
import ads.ui.CampaignListAdapter

class OfferwallFragment : Fragment() {
    /**
     * Points at the shared singleton assigned in onViewCreated; like every lateinit field here,
     * reading it before assignment throws.
     */
    private lateinit var campaignProvider: AdCacheManager
    var itemList: ArrayList<Any> = arrayListOf()
    var categoryList: ArrayList<Any> = arrayListOf()
    var purchaseList: ArrayList<Any> = arrayListOf()
    var rewardList: ArrayList<Any> = arrayListOf()
    lateinit var errorRefreshLayout: LinearLayout
    lateinit var errorCodeText: TextView
    lateinit var rewardButton: TextView
    private lateinit var inquiryIcon: ImageView
    /**
     * Registered for "action_list_change" in onViewCreated and unregistered in onDestroy.
     */
    private val refreshReceiver = ActionReceiver(this, 17)
    /**
     * Holds the PREFER_BENEFITS_DISPLAY_TYPE value read in setupViews: 0 opens the benefits bottom
     * sheet at start, 1 shows the inline benefits layout, and any other value shows neither.
     */
    var benefitsDisplayType = 0
    lateinit var sortLabel: String
    lateinit var topButton: ImageView
    private lateinit var preferences: SharedPreferences

    @JvmField var listAdapter: CampaignListAdapter? = null
    lateinit var tabLayout: TabLayout
    lateinit var chipButtons: ChipButtons
    var popupCoinsText: TextView? = null
    var coinsText: TextView? = null
    var progressDialog: Dialog? = null

    companion object {
        const val DEFAULT_INDEX = 0

        /** The name MultiActionClickListener reads (the same value). */
        const val DEFAULT_POSITION = DEFAULT_INDEX
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_n_station, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requestOffers compares this value with CAROUSEL to decide whether to cap the count, and
        // onResume sets it again.
        md1.a = DisplayMode.OFFERWALL
        // The singleton is created lazily; an instance that already exists is reused, not
        // replaced.
        if (AdCacheManager.instance == null) {
            AdCacheManager.instance = AdCacheManager()
        }
        campaignProvider = AdCacheManager.instance!!
        getCampaignProvider().init(requireContext())
        val filter = IntentFilter("action_list_change")
        ReceiverCompat.register(requireContext(), refreshReceiver, filter)
        preferences = requireContext().getSharedPreferences("NStationSDK", Context.MODE_PRIVATE)
        // Both flags default to false, so with no stored flags the popup is skipped and setupViews
        // runs directly.
        val isKeLibPopupYn = getPreferences().getBoolean("PREFER_PRIVACY_POPUP", false)
        val isPrivacyAgree = getPreferences().getBoolean("PREFER_PRIVACY_AGREE", false)
        if (isKeLibPopupYn && !isPrivacyAgree) {
            // Returning here leaves setupViews unrun for now, so none of the lateinit views are
            // assigned on this path.
            PrivacyDialog(requireContext(), PrivacyPopupListener(24, this, view)).show()
            return
        }
        setupViews(view)
    }

    fun setupViews(view: View) {
        // The inquiry icon belongs to the host activity's layout, so it is only wired when that
        // activity has a tv_title view.
        if (activity?.findViewById<TextView>(R.id.tv_title) != null) {
            inquiryIcon = requireActivity().findViewById(R.id.iv_inquiry)
            inquiryIcon.visibility = View.VISIBLE
            inquiryIcon.setOnClickListener(InquiryClickListener(this, 0))
        }

        tabLayout = view.findViewById(R.id.tabs)
        val divider = view.findViewById<View>(R.id.v_line)

        chipButtons = view.findViewById(R.id.chip_srv)

        val sortLayout = view.findViewById<LinearLayout>(R.id.ll_sort)
        val sortName = view.findViewById<TextView>(R.id.tv_sort)
        val receivedBenefits =
            view.findViewById<ConstraintLayout>(R.id.cl_can_receive_benefits)
        coinsText = view.findViewById(R.id.tv_coins_value)
        val benefitsReceived = view.findViewById<LinearLayout>(R.id.ll_benefits_received)
        rewardButton = view.findViewById(R.id.tv_reward_button)

        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_list)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        errorRefreshLayout = view.findViewById(R.id.ll_error_refresh)
        errorCodeText = view.findViewById(R.id.tv_error_code)

        listAdapter = CampaignListAdapter(requireContext(), getCampaignProvider())

        // Both visibility flags default to true, so missing preferences show the tabs and the
        // chips; the category flag is also handed to the tab listener.
        val isOfferwallTab = getPreferences().getBoolean("PREFER_PURCHASE_BENEFITS_VISIBILITY", true)
        val isCategoryTab = getPreferences().getBoolean("PREFER_CATEGORY_VISIBILITY", true)

        if (isOfferwallTab) {
            divider.visibility = View.VISIBLE
            tabLayout.visibility = View.VISIBLE
            tabLayout.addOnTabSelectedListener(TabSelectListener(1, this, isCategoryTab))
        } else {
            divider.visibility = View.GONE
            tabLayout.visibility = View.GONE
        }

        if (isCategoryTab) {
            chipButtons.visibility = View.VISIBLE
            // Chips start on ENTIRE, and the adapter is only given a CampaignPage in this branch,
            // when the chips are visible.
            chipButtons.setChipSelected(ChipType.ENTIRE)
            chipButtons.setOnChipButtonClick(PendingRefresh(this))
            listAdapter!!.campaignPage =
                CampaignPage(this, 29)
        } else {
            chipButtons.visibility = View.GONE
        }

        sortLabel = getString(R.string.ns_sort_init)
        sortName.text = sortLabel
        sortLayout.setOnClickListener(MultiActionClickListener(5, sortName, this))
        benefitsReceived.setOnClickListener(InquiryClickListener(this, 1))

        // With value 1 the inline benefits layout shows; with any other value, including the
        // default 0, it is hidden.
        val benefitsDisplayType = getPreferences().getInt("PREFER_BENEFITS_DISPLAY_TYPE", 0)
        if (benefitsDisplayType == 1) {
            receivedBenefits.visibility = View.VISIBLE
        } else {
            receivedBenefits.visibility = View.GONE
        }

        recyclerView.adapter = listAdapter
        topButton = view.findViewById(R.id.iv_top)
        this.benefitsDisplayType = getPreferences().getInt("PREFER_BENEFITS_DISPLAY_TYPE", 0)
        // Only value 0 builds the bottom sheet, so popupCoinsText stays null for every other value
        // and code writing coins to it must allow for that.
        if (this.benefitsDisplayType == 0) {
            val dialog = BottomSheetDialog(requireContext(), R.style.ShoppingList_BottomSheetDialog)
            dialog.setContentView(R.layout.dialog_can_receive_benefits)
            popupCoinsText = dialog.findViewById(R.id.tv_popup_coins_value)
            // The non-null assertion requires dialog_can_receive_benefits to contain an iv_close
            // view; otherwise this line throws.
            val closeButton = dialog.findViewById<View>(R.id.iv_close)!!
            closeButton.setOnClickListener(ViewClickListener(dialog, 10))
            dialog.show()
        }
        // The top button and the scroll listener both act on the same recyclerView that holds
        // listAdapter.
        topButton.setOnClickListener(MultiActionClickListener(6, recyclerView, this))
        recyclerView.addOnScrollListener(ListScrollListener(this, 5))

        // A new Thread is started each time setupViews runs, and its result is delivered to a
        // PendingRefresh for this fragment.
        val crossPromoThread = BackgroundJob(29, context, PendingRefresh(this))
        Thread(crossPromoThread).start()

        // Sends a GET to baseUrl + "/visit" with the four identity params; its reply is handled by
        // an IntCallback, not by this fragment.
        val api = CampaignApi(requireContext().getSharedPreferences("NStationSDK", Context.MODE_PRIVATE))
        val visitCallback = IntCallback(7)
        api.url = api.baseUrl + "/visit"
        api.method = "GET"
        api.callback = visitCallback
        val params = api.params
        params["mkey"] = api.mkey
        params["mckey"] = api.mckey
        params["userid"] = api.userId
        params["adid"] = api.adId
        api.execute()
    }

    fun requestOffers() {
        // Returns early when detached, since requireContext below would throw.
        if (context == null) {
            return
        }
        // Each call builds a new transparent spinner dialog and stores it in progressDialog,
        // overwriting any earlier reference; an outside touch cannot dismiss it, and a cancel goes
        // to CancelListener.
        progressDialog = Dialog(requireContext())
        progressDialog!!.apply {
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val progressBar = ProgressBar(this@OfferwallFragment.context)
            setContentView(progressBar)
            setCanceledOnTouchOutside(false)
            setOnCancelListener(CancelListener(this@OfferwallFragment, 3))
            show()
        }
        val api = CampaignApi(requireContext().getSharedPreferences("NStationSDK", Context.MODE_PRIVATE))
        val carrier = (context!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperatorName!!
        val callback = PendingRefresh(this)
        api.url = api.baseUrl + "/req"
        api.method = "GET"
        api.callback = callback
        val params = api.params
        params["mkey"] = api.mkey
        params["mckey"] = api.mckey
        params["userid"] = api.userId
        params["adid"] = api.adId
        val age = api.age
        // -1 stands for no age, in which case the age param is omitted.
        if (age != -1) {
            params["age"] = age
        }
        params["gender"] = api.gender
        params["carrier"] = carrier
        if (md1.a == DisplayMode.CAROUSEL) {
            // The carousel asks for at most five campaigns
            val count = api.count
            // For example a count of 8 sends 5 and a count of 3 sends 3; every other mode sends no
            // count param at all.
            params["count"] = if (count <= 5) count else 5
        }
        api.execute()
    }

    // True when an excluded package is installed or none of the targeted packages is
    fun matchesTargetPackage(campaign: JSONObject): Boolean {
        // The excluded list is checked first: if any package in it is installed, the method
        // returns true at once and the target list is never read.
        if (campaign.has("detargetpackage")) {
            val packages = campaign.getJSONArray("detargetpackage")
            for (i in 0 until packages.length()) {
                // getPackageInfo with flags 0 serves only as an existence test, where
                // NameNotFoundException means the package is absent.
                fun isAppInstalled(pkg: String): Boolean {
                    return try {
                        requireContext().packageManager.getPackageInfo(pkg, 0)
                        true
                    } catch (_: PackageManager.NameNotFoundException) {
                        false
                    }
                }
                if (isAppInstalled(packages[i] as String)) {
                    return true
                }
            }
        }

        if (campaign.has("targetpackage")) {
            val packages = campaign.getJSONArray("targetpackage")
            // An empty targetpackage array returns false straight away, without checking anything
            // further.
            if (packages.length() < 1) return false

            // The flag turns true once any target is present, but the loop still checks the rest.
            // With targets [a, b] and only b installed the method returns false; with neither
            // installed it returns true.
            var installed = false
            for (i in 0 until packages.length()) {
                fun isAppInstalled(pkg: String): Boolean {
                    return try {
                        requireContext().packageManager.getPackageInfo(pkg, 0)
                        true
                    } catch (_: PackageManager.NameNotFoundException) {
                        false
                    }
                }
                if (isAppInstalled(packages[i] as String)) {
                    installed = true
                }
            }
            if (!installed) {
                return true
            }
        }
        // Reached when no excluded package is installed and either there is no target list or at
        // least one target is installed.
        return false
    }

    override fun onDestroy() {
        // Undoes onViewCreated: the receiver is unregistered and the shared provider released,
        // after which the singleton instance remains set for the next onViewCreated to reuse.
        requireContext().unregisterReceiver(refreshReceiver)
        getCampaignProvider().release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        md1.a = DisplayMode.OFFERWALL
        // init runs here on every resume, in addition to the call in onViewCreated, so on first
        // display it is called twice.
        getCampaignProvider().init(requireContext())
    }

    /**
     * Throws if called before onViewCreated assigns the field; getPreferences behaves the same way
     * for its field.
     */
    fun getCampaignProvider() = campaignProvider

    fun getPreferences() = preferences
}
