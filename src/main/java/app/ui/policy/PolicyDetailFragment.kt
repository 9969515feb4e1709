/*
 * Shows a policy or terms detail screen. onCreate copies the navigation arguments into
 * PolicyDetailViewModel (terms type, join or panel origin, history flag) and posts a title to
 * MyPageViewModel. bindViews then attaches the binding, posts a title to the join or panel
 * ViewModel shared with the activity, wires observers to PolicyDetailCallback and starts loading.
 * The arguments must be in place before bindViews runs, because both the title choice and load
 * read type and join from the ViewModel.
 */
package app.ui.policy

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.api.EventObserver
import app.compat.NavigationCompat
import app.data.model.JoinPanelType
import app.data.model.TypeCode
import app.databinding.PolicyDetailBinding
import app.dialog.FunctionObserver
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.join.JoinViewModel
import com.callenia.run2gather.ui.my.MyPageViewModel
import com.callenia.run2gather.ui.panel.PanelJoinViewModel
import com.callenia.run2gather.ui.policy.PolicyDetailViewModel
import kotlinx.coroutines.launch

/**
 * A fragment to show policy detail screen.
 */
class PolicyDetailFragment : HiltViewBindingFragment<PolicyDetailBinding>() {
    /**
     * Assigned by injectFragment during attach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogQueue: app.dialog.DialogQueue

    private val policyViewModel: PolicyDetailViewModel by viewModels()

    /**
     * Activity-scoped, so messages posted here reach other fragments that share this activity's
     * ViewModel.
     */
    private val joinViewModel: JoinViewModel by activityViewModels()

    private val panelJoinViewModel: PanelJoinViewModel by activityViewModels()

    private val myPageViewModel: MyPageViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // From API 33 the typed readers in NavigationCompat are used; older releases read the
            // values by key with getSerializable. A null result leaves the ViewModel value
            // untouched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                (NavigationCompat.readTermsTypeFromBundle(it) as TypeCode?)?.also {
                    getPolicyDetailViewModel().mutableType.value = it
                }
                (NavigationCompat.readPolicyTypeFromBundle(it) as JoinPanelType?)?.also {
                    getPolicyDetailViewModel().mutableJoin.value = it
                }
            } else {
                val termsType = it.getSerializable("terms_type") as TypeCode?
                termsType?.also {
                    getPolicyDetailViewModel().mutableType.value = it
                }
                val policyType = it.getSerializable("policy_type") as JoinPanelType?
                policyType?.also {
                    getPolicyDetailViewModel().mutableJoin.value = it
                }
            }
            // getBoolean yields false when is_show_history is absent, so history is off by
            // default.
            getPolicyDetailViewModel().mutableDescriptionList.value = it.getBoolean("is_show_history")

            // This return leaves onCreate itself, because let is inline; without a type no title
            // is posted.
            val click = getPolicyDetailViewModel().type.value ?: return
            when (click) {
                TypeCode.TYPE_P -> {
                    myPageViewModel.postMessage(getString(R.string.setting_policy))
                }
                TypeCode.TYPE_U -> {
                    myPageViewModel.postMessage(getString(R.string.my_panel_setting_terms))
                }
                else -> {}
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PolicyDetailBinding {
        return PolicyDetailBinding.inflate(inflater, container, false)
    }

    override fun bindViews(binding: PolicyDetailBinding) {
        binding.viewModel = getPolicyDetailViewModel()
        joinViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        val join = getPolicyDetailViewModel().join.value

        // Example: type TYPE_U with join PANEL posts join_policy_detail to panelJoinViewModel; any
        // other join value posts nothing.
        when (val click = getPolicyDetailViewModel().type.value) {
            TypeCode.TYPE_P -> {
                when (join) {
                    JoinPanelType.JOIN -> {
                        joinViewModel.postMessage(getString(R.string.join_policy_detail_2))
                    }
                    JoinPanelType.PANEL -> {
                        panelJoinViewModel.postMessage(getString(R.string.join_policy_detail_2))
                    }
                    else -> {}
                }
            }
            TypeCode.TYPE_U -> {
                when (join) {
                    JoinPanelType.JOIN -> {
                        joinViewModel.postMessage(getString(R.string.join_policy_detail))
                    }
                    JoinPanelType.PANEL -> {
                        panelJoinViewModel.postMessage(getString(R.string.join_policy_detail))
                    }
                    else -> {}
                }
            }
            else -> {}
        }

        getPolicyDetailViewModel().detail.observe(viewLifecycleOwner, EventObserver { })

        // Changes to notes reach callback kind 0, which shows the text as the description.
        getPolicyDetailViewModel().mutableNotes.observe(viewLifecycleOwner, FunctionObserver(6, PolicyDetailCallback(this, 0)))

        // Error events open a confirm dialog through kind 1, and result events report a screen or
        // an event through kind 2.
        getPolicyDetailViewModel().errors.observe(viewLifecycleOwner, EventObserver(PolicyDetailCallback(this, 1)))
        getPolicyDetailViewModel().results.observe(viewLifecycleOwner, EventObserver(PolicyDetailCallback(this, 2)))

        // 약관 요청 시작
        val detailViewModel = getPolicyDetailViewModel()
        // Runs in viewModelScope, so the load is tied to the ViewModel's lifetime rather than the
        // view's; each bindViews call starts another load.
        detailViewModel.viewModelScope.launch {
            detailViewModel.load()
        }
    }

    fun getPolicyDetailViewModel(): PolicyDetailViewModel {
        return policyViewModel
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
