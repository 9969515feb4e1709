/*
 * Shows one tab of the friend list. All the list pages share one view model, scoped to the parent
 * fragment. bindViews connects the binding and adapter to that view model and turns its LiveData
 * signals into adapter redraws, popup menus and dialogs. onResume gives the shared tab to the page
 * on show. On the search tab, the action button sets the loading flag; that observer checks the
 * contacts permission and calls syncContacts, which reads the phone's numbers, sends them to the
 * repository and reloads the list.
 */
package app.friend

import app.attend.request.MultiViewAdapter
import android.provider.ContactsContract
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.friend.FriendListViewModel
import com.callenia.run2gather.ui.my.MyPageViewModel
import app.di.PermissionConstants.contactsPermissions
import app.api.OneShotEvent as Event
import app.databinding.FriendListFragmentBinding as FragmentFriendListBinding
import app.dialog.GroupDialogFragment
import app.dialog.CommonDialog
import app.dialog.DialogType
import app.dialog.FriendDialog
import kotlinx.coroutines.launch
import app.data.model.Friend
import app.data.model.RequestType as ItemType
import app.util.hasPermissions
import analytics.AppUtils.highlightWord as highlight
import java.util.Objects
import timber.log.Timber
import app.api.EventObserver
import app.api.ErrorState

class FriendListFragment : HiltBaseFragmentC<FragmentFriendListBinding>() {

    private val myPageViewModel by activityViewModels<MyPageViewModel>()

    /**
     * The parent fragment owns this view model, so every list page under it reads and writes the
     * same tab, query and lists; syncContacts reaches it through this public property.
     */
    val viewModel: FriendListViewModel by viewModels({ requireParentFragment() })

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = FragmentFriendListBinding.inflate(
        inflater,
        parent,
        false
    )

    /**
     * All observers are registered before the first loadFriends at the end, so the results of that
     * load reach the adapter.
     */
    override fun bindViews(binding: FragmentFriendListBinding) {

        // 타입
        arguments?.let {
            // Bundle.getInt gives 0 when the key is absent, the same as DEFAULT_CATEGORY; with no
            // arguments at all, the tab keeps its current value.
            viewModel.mutableTab.value = it.getInt("category")
        }

        // Common
        with(binding) {
            friendListViewModel = this@FriendListFragment.viewModel
            // The adapter reads its rows from the view model, so the observers below only tell it
            // what changed.
            friendListAdapter = MultiViewAdapter(this@FriendListFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        viewModel.refreshing.observe(viewLifecycleOwner) {
            Timber.tag(logTag)
            Timber.d(null as String?)

            // Only a true value redraws the whole list; false does nothing here.
            if (it) binding.friendListAdapter?.notifyDataSetChanged()
        }

        viewModel.selectedCount.observe(viewLifecycleOwner) {
            binding.friendListAdapter?.notifyDataSetChanged()
        }

        viewModel.sentInvites.observe(viewLifecycleOwner) {
            binding.friendListAdapter?.notifyDataSetChanged()
        }

        viewModel.friendAddRequest.observe(viewLifecycleOwner) {
            Timber.tag(logTag)
            it.toString()
            Timber.d(null as String?)
            val format = resources.getString(R.string.friend_dialog_add)
            // The format string takes the friend's name, and that same name is then coloured in
            // the result; a null name throws at the !!.
            val message = highlight(String.format(format, it.name!!), it.name!!, "#f97269")
            // This is a single-button confirm dialog whose callback is built with kind 1.
            showDialog(
                DialogType.GENERAL,
                null,
                null,
                message,
                getString(R.string.action_confirm),
                null,
                FriendListCallback(this, 1),
                false
            )
        }

        viewModel.itemRemoved.observe(viewLifecycleOwner) {
            Timber.tag(logTag)
            Timber.d(null as String?)
            binding.friendListAdapter?.notifyItemRemoved(it)
        }

        viewModel.actionClickEvent.observe(viewLifecycleOwner, EventObserver<Boolean> {
            // On the search tab the button looks for friends among the phone's contacts (the
            // loading observer below); on the other tabs it makes a group.
            if (viewModel.tab.value == 1) {
                // Setting true runs the loading observer at once, which syncs contacts or asks for
                // permission. The reset to false right after leaves the flag cleared, so a later
                // delivery of the value makes that observer return early.
                viewModel.loading.value = true
                viewModel.loading.value = false
                return@EventObserver Unit
            }
            with(dialogManager) {
                enqueueFragment(GroupDialogFragment(callback = FriendListCallback(this@FriendListFragment, 0)))
                dismissAll(true)
            }
        })

        viewModel.menuRequested.observe(viewLifecycleOwner) {
            // A popup needs a resumed page, so a request that arrives while the page is not
            // resumed is dropped, not deferred.
            if (!isResumed) return@observe
            val wrapper = ContextThemeWrapper(fragmentContext, R.style.popupMenuTxt)
            val menu = PopupMenu(wrapper, it.anchor, Gravity.CENTER, 0, R.style.popupMenuBG)
            // Group rows and friend rows get different menus, and one listener handles both, built
            // with the requesting item.
            if (it.item.type == ItemType.GROUP) {
                menu.menuInflater.inflate(R.menu.friend_list_group_menu, menu.menu)
            } else {
                menu.menuInflater.inflate(R.menu.friend_list_child_menu, menu.menu)
            }
            menu.setOnMenuItemClickListener(FriendItemMenuListener(this, it))
            menu.show()
        }

        viewModel.reloadRequested.observe(viewLifecycleOwner) {
            if (it) viewModel.loadFriends()
        }

        viewModel.groups.observe(viewLifecycleOwner) {
            if (it) binding.friendListAdapter?.notifyDataSetChanged()
        }

        viewModel.groupAdded.observe(viewLifecycleOwner) {
            // The pair is (start position, item count); for example, (3, 2) inserts rows 3 and 4.
            binding.friendListAdapter?.notifyItemRangeInserted(it.first, it.second)
        }

        viewModel.groupRemoved.observe(viewLifecycleOwner) {
            // This uses the same (start, count) pair as insertion.
            binding.friendListAdapter?.notifyItemRangeRemoved(it.first, it.second)
        }

        viewModel.receivedInvites.observe(viewLifecycleOwner) {
            if (!isResumed) return@observe
            with(dialogManager) {
                // Opens the dialog for the friend id carried by the invite.
                enqueueFragment(FriendDialog(it.friendId))
                dismissAll(true)
            }
        }

        viewModel.toast.observe(viewLifecycleOwner) {
            if (!isResumed) return@observe
            showConfirmDialog(message = it.message)
        }

        // A failed request of the list (showError) comes as the view model's error event: it is
        // shown as the toast above.
        viewModel.errors.observe(viewLifecycleOwner, EventObserver<ErrorState> { viewModel.toast.value = it })

        viewModel.dialog.observe(viewLifecycleOwner) {
            val mode = it.second

            // The first value of the pair picks the report: true reports the screen for the mode,
            // and false reports an event for it.
            if (it.first) reportScreen(mode) else reportEvent(mode, false)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // Every list page observes the shared view model: only the page on show acts.
            if (!isResumed) return@observe
            // Only a true flag goes on, which is why the action button clears it right away.
            if (!it) {
                return@observe
            } else {
                Timber.tag(logTag)
                Timber.d(null as String?)
            }

            // When hasPermissions reports the contacts permissions as granted, the sync runs now;
            // otherwise a permission dialog is queued with a kind-0 callback.
            if (activity?.hasPermissions(*contactsPermissions) == true) {
                syncContacts(this)
            } else {
                with(dialogManager) {
                    enqueueFragment(CommonDialog(
                        title = getString(R.string.permission_contact_2),
                        message = getString(R.string.permission_contact_msg_2),
                        negativeText = getString(R.string.action_cancel),
                        positiveText = getString(R.string.action_confirm),
                        callback = FriendListCallback(this@FriendListFragment, 0)
                    ))
                    dismissAll(true)
                }
            }
        }

        // The search button and the keyboard's search key: the list is searched for the typed text.
        viewModel.searchClickEvent.observe(viewLifecycleOwner, EventObserver<Boolean> {
            viewModel.search()
        })

        // Pull-to-refresh reloads the friends from the view model.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadFriends()
        }

        // The spinner starts hidden; the loadFriends call below runs the first load.
        binding.refreshLayout.isRefreshing = false

        viewModel.loadFriends()
    }

    /**
     * The list pages share one view model: the page coming on show sets the tab to its own and
     * shows its list (the search tab without a query: the friends of the last contact sync).
     */
    override fun onResume() {
        super.onResume()
        arguments?.let { viewModel.mutableTab.value = it.getInt("category") }
        // On the search tab with no query, the list is rebuilt by reloadList; every other case
        // loads the friends again.
        if (viewModel.tab.value == 1 && viewModel.mutableQuery.value.isNullOrEmpty()) viewModel.reloadList() else viewModel.loadFriends()
    }

    companion object {

        /** The tab when no "category" argument is given; the Java callbacks read it before each call. */
        const val DEFAULT_CATEGORY = 0

        /**
         * This is static, so callbacks can run it with the fragment passed in. The request runs in
         * the view model's scope, so it is not cancelled when this fragment's view goes away.
         */
        @JvmStatic
        fun syncContacts(f: FriendListFragment) {
            val tab = f.viewModel.tab.value
            // Contacts are only synced on tab 1
            if (tab != null && tab == 1) {
                val phoneList = ArrayList<String>()
                val contactList = ArrayList<FriendContact>()
                // A null context leaves the resolver and the cursor null, so no rows are read and
                // an empty number list is sent.
                val contentResolver = f.fragmentContext?.contentResolver
                val contacts = contentResolver?.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    null,
                    null,
                    null
                )
                val tag = f.logTag

                // Elvis binds tighter than >, so a null cursor counts as 0 and the loop is
                // skipped.
                if (contacts?.count ?: 0 > 0) {
                    // Each row of the phone table holds one number, so a contact with two numbers
                    // gives two rows.
                    val idx = contacts!!.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                    val phoneNumIdx =
                        contacts.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    while (contacts.moveToNext()) {
                        // Dashes are removed before comparing, so "12-34" and "1234" count as one
                        // number.
                        val phone = contacts.getString(phoneNumIdx).toString().replace("-", "")
                        val name = contacts.getString(idx).toString()
                        Timber.tag(tag)
                        "contact number : $phone"
                        Timber.d(null as String?)
                        // The first name seen for a number is kept, and later rows with the same
                        // number are skipped.
                        if (!phoneList.contains(phone)) {
                            phoneList.add(phone)
                            contactList.add(FriendContact(name, phone))
                        }
                    }
                }
                // The cursor is closed before the network step, whether or not any rows were read.
                contacts?.close()

                val list = contactList.toList()
                Timber.tag(tag)
                list.toString()
                Timber.d(null as String?)

                val model = f.viewModel
                Timber.tag(model.logTag)
                list.toString()
                Timber.e(null as String?)
                val modelTab = model.tab.value
                // The tab is read again from the view model; any tab other than 1 only reloads the
                // list.
                if (modelTab == null || modelTab != 1) {
                    model.reloadList()
                } else {
                    model.viewModelScope.launch {
                        try {
                            // The same label turns progress on here and off on both the success
                            // path and the exception path.
                            model.updateProgress("requestContactList()", true)
                            val phones = ArrayList<String>()
                            for (contact in list) {
                                // Only the numbers are sent; the names stay on the device for the
                                // matching below.
                                phones.add(contact.phone)
                            }
                            val response = model.repository.requestContactList(phones)
                            model.updateProgress("requestContactList()", false)
                            Timber.tag(model.logTag)
                            Objects.toString(model.contactState.value)
                            Objects.toString(response)
                            Timber.i(null as String?)
                            val code = response.code
                            // On success, the returned friends replace the contact list, and each
                            // one is matched back to its local contact.
                            if (response.success) {
                                model.contactFriends.value = response.friends.toMutableList()
                                model.contactFriends.value?.forEach { friend ->
                                    val friendPhone = friend.phone
                                    if (friendPhone != null) {
                                        // Append the name saved in the address book
                                        val contact = list.firstOrNull { it == FriendContact("", friendPhone) }
                                        if (contact != null) {
                                            friend.name = friend.name + "(" + model.formatName(contact.name) + ")"
                                        }
                                    }
                                }
                                // The result is wrapped in a one-shot event, so it is handled once
                                // even if it is observed again.
                                model.mutableContactSynced.value = Event(true)
                            } else if (code != "9992" && code != "9991") {
                                // A failure code other than the two listed shows the error; those
                                // two codes give an empty contact list instead.
                                model.showError()
                            } else {
                                model.contactFriends.value = emptyList<Friend>().toMutableList()
                            }
                            // This runs after each outcome that does not throw, so the list
                            // matches the new contact state.
                            model.reloadList()
                        } catch (e: Exception) {
                            // Progress is turned off here as well, because the throw may have
                            // skipped the call after the request.
                            model.updateProgress("requestContactList()", false)
                            Timber.tag(model.logTag)
                            e.message
                            Timber.e(null as String?)
                            // A null or empty exception message falls back to the network error
                            // text from the repository.
                            val message = if (e.message.isNullOrEmpty()) {
                                model.repository.getString(R.string.text_err_net)
                            } else {
                                e.message
                            }
                            model.showError(message)
                        }
                    }
                }
            }
        }
    }
}
