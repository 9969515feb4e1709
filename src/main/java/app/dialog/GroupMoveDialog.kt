/*
 * Lets the user pick a target group from a spinner and moves one friend group into it through
 * GroupDialogViewModel. initViews fills the spinner from the groups' names, wires cancel and
 * confirm, and observes the view model's outcomes. Confirm sends a request only when selectedGroup
 * is set and the group is not the all-friends entry. The dialog then stays open until the members
 * outcome arrives. On success the listener is told, the view model's move state is cleared and the
 * dialog closes.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import app.api.ErrorState
import androidx.fragment.app.viewModels
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.dialog.GroupDialogViewModel
import app.data.model.Friend
import app.friend.FriendListNavigator
import app.farm.ui.SpinnerWithPlaceholderAdapter
import app.api.EventObserver
import app.databinding.SpinnerDialogBinding
import app.dialog.HiltFragmentBaseG
import app.dialog.SpinnerSelectionListener
import dagger.hilt.android.AndroidEntryPoint
import app.logging.Logger

@AndroidEntryPoint
class GroupMoveDialog(
    val group: Friend,
    val groups: List<Friend>,
    val listener: FriendListNavigator
) : HiltFragmentBaseG<SpinnerDialogBinding>() {

    /**
     * What the system calls when it recreates the dialog (after a rotation or a process restore).
     * The group and listener cannot come back, so that copy closes in onCreate.
     */
    constructor() : this(Friend(null, 0), emptyList(), FriendListNavigator(null, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Read only by the confirm button here; while it is null, confirm does nothing.
     */
    @JvmField var selectedGroup: Friend? = null

    private val viewModel: GroupDialogViewModel by viewModels()

    /** The context the dialog was attached with. */
    private val mContext get() = attachedContext

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): SpinnerDialogBinding {
        return SpinnerDialogBinding.inflate(inflater, parent, false)
    }

    override fun initViews(binding: SpinnerDialogBinding) {
        dialog?.setCancelable(false)
        Logger.tag(logTag).v("$group $groups")
        // Lets the binding's LiveData expressions follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.let {
            val groupList = mutableListOf<String>()
            // Groups with a null name are skipped, so spinner positions match indexes into groups
            // only when every group has a name. For example, [A, unnamed, C] gives the list [A,
            // C].
            groups.forEach { item ->
                item.name?.let { name ->
                    Logger.tag(logTag).v("add group ".plus(name))
                    groupList.add(name)
                }
            }

            Logger.tag(logTag).v("$groupList")
            // The !! throws if the dialog has no attached context when its views are set up.
            val arrayAdapter = ArrayAdapter(mContext!!, R.layout.spinner_layout, groupList)
            arrayAdapter.setDropDownViewResource(R.layout.spinner_item)
            // Gets its own copy of the names, so later changes to groupList do not reach it.
            val virtualAdapter = SpinnerWithPlaceholderAdapter(arrayAdapter, context, groupList.toList())
            it.filterSpinner.adapter = virtualAdapter
            it.filterSpinner.onItemSelectedListener = SpinnerSelectionListener(0, it, this)
            it.cancelButton.setOnClickListener { dialog ->
                dismiss()
            }

            it.confirmButton.setOnClickListener { dialog ->
                selectedGroup?.let { targetGroup ->
                    if (group.id != Constants.ALL_FRIEND_INFO_ID) {
                        // The group is sent by name and id, and again as a one-element list of
                        // friends to move.
                        viewModel.changeFriendsToGroup(group.name, group.id, listOf(group), targetGroup)
                    }
                }
            }

            viewModel.approval.observe(viewLifecycleOwner, EventObserver { result ->
                when (result) {
                    is Outcome.Success -> {
                    }

                    is Outcome.Failure -> {
                    }
                }
            })

            viewModel.inviteCode.observe(viewLifecycleOwner, EventObserver { result ->
                when (result) {
                    is Outcome.Success -> {}
                    is Outcome.Failure -> {}
                }
            })

            viewModel.members.observe(viewLifecycleOwner, EventObserver { result ->
                when (result) {
                    is Outcome.Success -> {
                        // result.data is a pair; its two parts go to the listener's first and last
                        // parameters, and the middle two stay null.
                        listener.onMoveGroupSuccess(result.data.first, null, null, result.data.second)
                        // Cleared before dismiss, so nothing of this move stays in the view model.
                        viewModel.groupKey = null
                        viewModel.groupName.value = null
                        viewModel.isMovedGroup = null
                        dismiss()
                    }
                    is Outcome.Failure -> {
                        // The server's refusal is shown and the dialog stays open.
                        Toast.makeText(context, result.message ?: getString(R.string.text_err_net), Toast.LENGTH_SHORT).show()
                    }
                }
            })

            // A failed request and the loading indicator, as the other friend dialogs show them.
            viewModel.errors.observe(viewLifecycleOwner, EventObserver<ErrorState> {
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            })
            viewModel.results.observe(viewLifecycleOwner, EventObserver<Pair<Boolean, String>> {
                // A true flag shows the loading indicator and false hides it; the string goes with
                // either call.
                if (it.first) showLoading(it.second) else hideLoading(it.second, false)
            })
        }
    }
}
