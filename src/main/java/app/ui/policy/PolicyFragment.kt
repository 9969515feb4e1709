package app.ui.policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.api.EventObserver
import app.data.model.JoinPanelType
import app.data.model.TypeCode
import app.databinding.JoinAgreementBinding
import app.dialog.DialogQueue
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.join.JoinViewModel
import com.callenia.run2gather.ui.panel.PanelJoinViewModel
import com.callenia.run2gather.ui.policy.PolicyViewModel

/**
 * The terms to agree to (fragment_join_policy). "policy_type" says whose: JOIN (the join screen;
 * its next button moves the join on to the certificate) or PANEL (the panel join of the points
 * screen). A terms link opens that page in PolicyDetailFragment.
 */
class PolicyFragment : HiltViewBindingDialogFragment<JoinAgreementBinding>() {

    lateinit var dialogQueue: DialogQueue

    private val policyViewModel: PolicyViewModel by viewModels()

    private val joinViewModel: JoinViewModel by activityViewModels()

    private val panelJoinViewModel: PanelJoinViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): JoinAgreementBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_join_policy, group, false)

    override fun bindViews(holder: JoinAgreementBinding) {
        @Suppress("DEPRECATION")
        (arguments?.getSerializable("policy_type") as JoinPanelType?)?.let { policyViewModel.mutableJoinType.value = it }
        holder.lifecycleOwner = viewLifecycleOwner
        holder.policyViewModel = policyViewModel
        if (policyViewModel.mutableJoinType.value == JoinPanelType.JOIN) {
            holder.joinViewModel = joinViewModel
        } else {
            holder.panelJoinViewModel = panelJoinViewModel
        }
        holder.invalidateAll()
        policyViewModel.policy.observe(viewLifecycleOwner, EventObserver { terms: TermsType ->
            switchTo(PolicyDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("terms_type", typeCodeOf(terms))
                    putSerializable("policy_type", policyViewModel.mutableJoinType.value)
                }
            })
        })
    }

    /** The terms page's code: U (use), P (privacy policy), L (location). */
    private fun typeCodeOf(terms: TermsType): TypeCode = when (terms) {
        TermsType.TERMS_USE -> TypeCode.TYPE_U
        TermsType.TERMS_POLICY -> TypeCode.TYPE_P
        TermsType.TERMS_LOCATION -> TypeCode.TYPE_L
    }
}
