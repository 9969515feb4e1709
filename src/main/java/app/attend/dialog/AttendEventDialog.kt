/*
 * Runs a non-cancelable bottom sheet whose pager holds the attend pages, driven by events from the
 * activity-scoped AttendViewModel. Each event is observed on the view lifecycle through an
 * AttendCallback: the next-page event turns to page 1, while the dismiss, left-button and check-in
 * events close the sheet.
 */
package app.attend.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.api.EventObserver
import app.databinding.ViewPagerBinding
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.attend.AttendViewModel
import androidx.fragment.app.createViewModelLazy

/**
 * 이벤트 참여 dialog
 */
class AttendEventDialog : HiltDialogBase<ViewPagerBinding>() {

	val attendViewModel: AttendViewModel by activityViewModels()

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the adapter, which was built with this dialog, once the view is gone.
		this.binding?.viewPager?.adapter = null
	}

	override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewPagerBinding {
		return DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_attend_event, viewGroup, false, null) as ViewPagerBinding
	}

	/** Turns the sheet's pager to [page]. */
	fun showPage(page: Int) {
		// Does nothing when binding or its pager is null.
		binding?.viewPager?.currentItem = page
	}

	override fun initViews(binding: ViewPagerBinding) {
		// Back presses and outside taps then leave the sheet open, so only the observed events
		// below can close it.
		this.dialog?.setCancelable(false) // 취소 방지

		binding.setLifecycleOwner(this.viewLifecycleOwner)

		// Mode 0: a true value moves to page 1; false is ignored.
		this.attendViewModel.moveNextPageEvent.observe(this.viewLifecycleOwner, EventObserver(AttendCallback(this, 0)))

		this.attendViewModel.dismissEvent.observe(this.viewLifecycleOwner, EventObserver(AttendCallback(this, 1)))
		// 다음에 받기 (the first page) and 확인 (the result page) close the sheet too.
		this.attendViewModel.leftButtonEvent.observe(this.viewLifecycleOwner, EventObserver(AttendCallback(this, 1)))
		this.attendViewModel.checkInEvent.observe(this.viewLifecycleOwner, EventObserver(AttendCallback(this, 1)))

		// Set after the observers; the adapter receives this dialog as its host.
		val atten = AttendPagerAdapter(this)
		binding.viewPager.adapter = atten

	}

}
