package app.farm.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.api.EventObserver
import app.attend.request.MultiViewAdapter
import app.databinding.FarmNoticeBinding
import app.databinding.FarmNoticeBinding3
import app.databinding.DialogFarmNoticeListBindingImpl
import app.farm.model.FarmGatherType
import app.farm.model.FarmNotice
import app.permission3.BaseBottomSheetFragment
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.farm.dialog.FarmNoticeViewModel

/**
 * The farm's notices (dialog_farm_notice), a sheet opened by the farm screen's notice button. Its
 * pager shows the list page (dialog_farm_notice_list: the farm's and the friends' tabs, one
 * item_farm_notice row a notice, the next page loaded at the list's end) and, once a row is tapped,
 * that notice's page (dialog_farm_notice_detail).
 */
class FarmNoticeDialog : BaseBottomSheetFragment<FarmNoticeBinding>() {

    private val noticeModel by activityViewModels<FarmNoticeViewModel>()

    /** The sheet opens expanded to its share of the screen's height (BottomSheetShowListener mode 3). */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener(app.obtero.BottomSheetShowListener(this@FarmNoticeDialog, 3))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FarmNoticeBinding =
        DataBindingUtil.inflate(inflater, R.layout.dialog_farm_notice, container, false)

    override fun initViews(binding: FarmNoticeBinding) {
        binding.viewModel = noticeModel
        binding.lifecycleOwner = this
        binding.invalidateAll()
        binding.noticePager.adapter = Pages()
        noticeModel.noticeClickEvent.observe(this, EventObserver { _: FarmNotice -> binding.noticePager.setCurrentItem(PAGE_DETAIL, false) })
        noticeModel.loadNotices(true, FarmGatherType.TYPE_FARM_2_GATHER_NOTICE, false)
    }

    /** The pager's two pages: the list, and the notice opened from it. */
    private inner class Pages : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 2

        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val page: ViewDataBinding = if (viewType == PAGE_DETAIL) {
                DataBindingUtil.inflate<FarmNoticeBinding3>(inflater, R.layout.dialog_farm_notice_detail, parent, false).apply { viewModel = noticeModel }
            } else {
                DataBindingUtil.inflate<DialogFarmNoticeListBindingImpl>(inflater, R.layout.dialog_farm_notice_list, parent, false).apply {
                    viewModel = noticeModel
                    adapter = MultiViewAdapter(noticeModel)
                    // the list's end asks for the tab's next page
                    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            if (!recyclerView.canScrollVertically(1)) noticeModel.loadNotices(false, noticeModel.noticeType.value!!, true)
                        }
                    })
                }
            }
            page.lifecycleOwner = this@FarmNoticeDialog
            page.invalidateAll()
            return object : RecyclerView.ViewHolder(page.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    private companion object {
        const val PAGE_DETAIL = 1
    }
}
