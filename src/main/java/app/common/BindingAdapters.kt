package app.common

import android.os.Bundle
import app.data.model.JoinPanelType
import app.data.model.TypeCode
import app.ui.policy.PolicyDetailFragment

/** Pages the settings screens open. */
object BindingAdapters {

    /** A terms page: which terms (terms_type), for whose join (policy_type), with its version history or not. */
    @JvmStatic
    fun createJoinFragment(joinType: JoinPanelType, termsType: TypeCode, showHistory: Boolean): PolicyDetailFragment =
        PolicyDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable("policy_type", joinType)
                putSerializable("terms_type", termsType)
                putBoolean("is_show_history", showHistory)
            }
        }
}
