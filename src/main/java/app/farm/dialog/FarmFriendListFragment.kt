package app.farm.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.api.EventObserver
import app.attend.request.MultiViewAdapter
import app.databinding.FarmBinding3
import app.databinding.FarmFriendBinding
import app.farm.model.FarmFriend
import app.permission3.BaseBottomSheetFragment
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.farm.FarmViewModel
import com.callenia.run2gather.ui.farm.dialog.FarmFriendViewModel

/**
 * The farm friends (dialog_farm_friend), a sheet opened by the farm screen's friend buttons: the
 * member's friends who keep a farm, loaded when it opens and listed one item_farm_friend row each.
 * A row's help button is left to its event: nothing in the app says where it leads.
 */
class FarmFriendListFragment : BaseBottomSheetFragment<FarmBinding3>() {

    private val farmModel by activityViewModels<FarmViewModel>()
    private val friendModel by activityViewModels<FarmFriendViewModel>()

    /** The sheet opens expanded to its share of the screen's height (BottomSheetShowListener mode 2). */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener(app.obtero.BottomSheetShowListener(this@FarmFriendListFragment, 2))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FarmBinding3 =
        DataBindingUtil.inflate(inflater, R.layout.dialog_farm_friend, container, false)

    override fun initViews(binding: FarmBinding3) {
        binding.viewModel = farmModel
        binding.lifecycleOwner = this
        binding.invalidateAll()
        val friends = MultiViewAdapter(friendModel)
        (binding as FarmFriendBinding).recyclerView.adapter = friends
        friendModel.friends.observe(this) { friends.submitList(it) }
        friendModel.loadFriends()
        // a row's water shows that friend's farm (its water button waters it); past the day's limit it says so
        friendModel.waterEvent.observe(this, EventObserver { friend: FarmFriend ->
            farmModel.visitFriend(friend)
            dismiss()
        })
        friendModel.waterLimitEvent.observe(this, EventObserver { _: Boolean ->
            Toast.makeText(requireContext(), R.string.farm_water_friend_limit, Toast.LENGTH_SHORT).show()
        })
    }
}
