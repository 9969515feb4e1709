/*
 * Drives a friend-invite screen whose mode comes from the "invite" fragment argument, which is
 * stored into the invite view model's tab. Mode 1 loads the user's own friend info into invites.
 * Any other mode loads invite info into status, fills invitedFriends and fires refreshList so the
 * list adapter redraws. One-shot events from the view model then copy the referral code, open a
 * share dialog, show errors and report analytics. The tab must be set from the arguments before
 * the load block at the end of bindViews reads it, because that read picks which request runs.
 */
package app.friend

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.widget.Toast
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.friend.FriendInviteViewModel
import com.callenia.run2gather.ui.friend.FriendListViewModel
import com.callenia.run2gather.ui.main.MainViewModel
import com.callenia.run2gather.ui.my.MyPageViewModel
import app.api.EventObserver
import app.api.OneShotEvent
import app.attend.request.MultiViewAdapter
import app.databinding.FriendInviteBinding
import app.dialog.DialogType
import app.dialog.ShareDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class FriendInviteFragment : HiltBaseFragmentB<FriendInviteBinding>() {
    @SuppressLint("InflateParams")
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FriendInviteBinding {
        return FriendInviteBinding.inflate(inflater, container, false)
    }
    /**
     * Activity-scoped, so the toolbar, bottom navigation and title it controls are shared with the
     * host activity.
     */
    private val myPageViewModel: MyPageViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Fragment-scoped: the list view model goes to the adapter, while the invite view model holds
     * the tab, the loaded data and the events.
     */
    private val friendViewModel: FriendInviteViewModel by viewModels()
    private val friendListViewModel: FriendListViewModel by viewModels()
    override fun bindViews(binding: FriendInviteBinding) {
        val viewModel2 = myPageViewModel
        binding?.viewModel = friendViewModel
        binding?.adapter = MultiViewAdapter(friendListViewModel)
        binding?.setLifecycleOwner(viewLifecycleOwner)
        arguments?.let {
            // getInt yields 0 when the key is absent, so a missing argument falls into the non-1
            // branch and loads invite info.
            val start = it.getInt("invite")
            friendViewModel._tab.value = start

            // Mode 2 shows the toolbar with the invite settings title and hides the bottom
            // navigation.
            if(start==2){
                mainViewModel.setToolbarVisible(true)
                mainViewModel.setBottomNavVisible(false)
                mainViewModel.setTitle(getString(R.string.my_panel_setting_invite))
            }
        }
        friendViewModel.message.observe(viewLifecycleOwner, EventObserver {
            if(it){
                val clipboard = context?.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text",
                    when(friendViewModel.tab.value) {
                        1->{friendViewModel.invites.value?.myReferralCode}
                        else->{friendViewModel.status.value?.myReferralCode}
                    }
                )
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, resources.getString(R.string.friend_invite_copy), Toast.LENGTH_SHORT).show()
            }
        })

        friendViewModel.event.observe(viewLifecycleOwner, EventObserver{
            if(it) {
                val toastContent = DEFAULT_FLAG
                // Nickname and code each prefer invites, then status, then an empty string, so
                // either loaded source is enough.
                var nickName = friendViewModel.invites.value?.nickName
                if(nickName == null) {
                    nickName = friendViewModel.status.value?.nickname
                    if(nickName==null) {
                        nickName = ""
                    }
                }
                var myReferralCode = friendViewModel.invites.value?.myReferralCode
                if(myReferralCode == null){
                    myReferralCode = friendViewModel.status.value?.myReferralCode
                    if(myReferralCode==null) {
                        myReferralCode = ""
                    }
                }

                // An empty nickname or code, for example when neither load has succeeded yet,
                // shows a network error instead of the share dialog.
                if(nickName.isEmpty() || myReferralCode.isEmpty()) {
                    showDialog(
                        DialogType.ERROR,
                        message = getString(R.string.text_err_net),
                        positiveText = getString(R.string.action_confirm)
                    )
                }else {
                    // The share dialog receives the nickname, the code and a holder wrapping this
                    // fragment.
                    dialogManager.enqueueFragment(
                        ShareDialog(
                            nickName,
                            myReferralCode,
                            FriendListFragmentHolder(this)
                        )
                    )
                    dialogManager.dismissAll(true)
                }
            }
        })

        friendViewModel.refreshList.observe(viewLifecycleOwner, EventObserver {
            if(it){
                // Posted after invitedFriends is replaced below, so the whole list is redrawn.
                binding?.adapter?.notifyDataSetChanged()
            }
        })

        friendViewModel.errors.observe(viewLifecycleOwner, EventObserver { errorState ->
            showConfirmDialog(errorState.message)
        })

        // Each result pair is destructured: a true start flag reports a screen view under the
        // name, otherwise the name is reported as an event.
        friendViewModel.results.observe(viewLifecycleOwner, EventObserver { (isStart, name) ->
            if (isStart) {
                reportScreen(name)
            } else {
                reportEvent(name, false)
            }
        })

        friendViewModel.run {
            if (tab.value == 1) {
                viewModelScope.launch {
                    try {
                        // The loading flag is keyed by the request name and is cleared both after
                        // the call returns and in the catch, so a thrown exception does not leave
                        // it on.
                        setLoading("requestFriendMyInfo()", true)
                        val result = repository.getFriendMyInfo()
                        setLoading("requestFriendMyInfo()", false)
                        Timber.tag(tag)
                        Objects.toString(result)
                        Timber.i(null as String?)
                        // A false result flag shows the generic error and leaves invites
                        // unchanged.
                        if (result.result) {
                            _invites.value = result
                        } else {
                            showError()
                        }
                    } catch (e: Exception) {
                        setLoading("requestFriendMyInfo()", false)
                        Timber.tag(tag)
                        e.message
                        Timber.e(null as String?)
                        showError(e.message)
                    }
                }
            } else {
                viewModelScope.launch {
                    try {
                        setLoading("requestInviteInfo()", true)
                        val result = repository.getInviteInfo()
                        setLoading("requestInviteInfo()", false)
                        Timber.tag(tag)
                        Objects.toString(result)
                        Timber.i(null as String?)
                        if (!result.result) {
                            showError()
                        } else {
                            _status.value = result
                            // start from an empty list, then append the invited friends
                            invitedFriends.value = mutableListOf()
                            invitedFriends.value?.addAll(result.friends)
                            // Only this branch posts refreshList, so the adapter refresh follows a
                            // successful invite-info load.
                            _refreshList.value = OneShotEvent(true)
                        }
                    } catch (e: Exception) {
                        setLoading("requestInviteInfo()", false)
                        Timber.tag(tag)
                        e.message
                        Timber.e(null as String?)
                        showError(e.message)
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
