/*
 * Shows a friend's or a ranker's detail in a dialog that cannot be cancelled, with mode choosing
 * which. It gives the mode to the view model, binds the view model, a BadgeAdapter and the
 * lifecycle owner to the layout, and adds a divider decoration to the friend list. On setup it
 * launches friendDetailCoroutine or rankerDetailCoroutine for detailId. The dialog then follows
 * the view model's events: errors toast, loading pairs toggle the progress indicator, blockedList
 * closes the dialog, and searchResults is logged.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.api.ErrorState
import app.api.EventObserver
import app.databinding.FriendDialogBinding
import app.fragment.DividerItemDecoration as ListDividerDecoration
import com.callenia.run2gather.ui.dialog.FriendDialogViewModel
import kotlinx.coroutines.launch
import logger.Logger2
import logging.LoggerFactory

/**
 * No request is made when detailId is null, or when mode is neither MODE_FRIEND nor MODE_RANK.
 */
class FriendDialog(private val  detailId: Int? = null, private val mode: Int = MODE_FRIEND) : HiltFragmentBaseE<FriendDialogBinding>() {

    companion object{
        const val MODE_FRIEND: Int = 1
        const val MODE_RANK: Int = 2
    }

    private val viewModel: FriendDialogViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FriendDialogBinding = FriendDialogBinding.inflate(inflater, container, false)

    override fun initViews(binding: FriendDialogBinding) {
        dialog?.setCancelable(false)
        LoggerFactory.tag(logTag)
        Logger2.debug(arrayOf<Any>())
        // The mode is written into the view model's statusMessage before the layout is bound, so
        // bindings see it from the start.
        viewModel.statusMessage.value = mode
        binding.apply {
            viewModel = this@FriendDialog.viewModel
            action = BadgeAdapter()
            lifecycleOwner = viewLifecycleOwner
        }
        binding.friendList.addItemDecoration(ListDividerDecoration(10, 0, null, null))
        viewModel.errors.observe(viewLifecycleOwner, EventObserver<ErrorState> {
            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
        })
        // The labels come from the detail coroutines, for example "requestFriendDetail()" with
        // true before the repository call and false after it.
        viewModel.results.observe(viewLifecycleOwner, EventObserver<Pair<Boolean, String>> {
            if (it.first) {
                showLoading(it.second)
            } else {
                hideLoading(it.second, false)
            }
        })
        // The confirm button (the binding posts true on blockedList) closes the dialog.
        viewModel.blockedListAlias.observe(viewLifecycleOwner, EventObserver<Boolean> { it ->
            if (it) dismiss()
        })
        // The detail coroutines post true here after a successful response.
        viewModel.searchResultsAlias.observe(viewLifecycleOwner, EventObserver<Boolean> { it ->
            showFriendSearch(it)
        })

        // Every run of initViews launches a new request for detailId, in viewModelScope rather
        // than a view-bound scope.
        detailId?.let {
            val model = viewModel
            when (mode) {
                MODE_FRIEND -> {
                    model.viewModelScope.launch { friendDetailCoroutine(model, it) }
                }
                MODE_RANK -> {
                    model.viewModelScope.launch { rankerDetailCoroutine(model, it) }
                }
            }
        }

    }

    /**
     * Only logs the success flag, and changes nothing on screen.
     */
    private fun showFriendSearch(success: Boolean) {
        LoggerFactory.tag(logTag)
        Logger2.info(arrayOf<Any>(success))
    }

    private fun reTouchFriendList(list: List<IntroduceFriendInfo>) {
        LoggerFactory.tag(logTag)
        Logger2.info(arrayOf<Any>(list))
    }

}
