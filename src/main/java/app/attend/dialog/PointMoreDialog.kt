/*
 * Shows the dialog_point_more layout bound to the activity-scoped AttendViewModel: createBinding
 * inflates it, and bindViews passes the view model in, marks the binding dirty and makes this
 * fragment its lifecycle owner.
 */
package app.attend.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.DialogPointMoreBinding
import app.databinding.DialogPointMoreBindingImpl
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.attend.AttendViewModel
import androidx.fragment.app.createViewModelLazy

/**
 * 포인트 추가 적립 안내 dialog
 */
class PointMoreDialog : HiltPointMoreBase<DialogPointMoreBinding>() {


	val attendViewModel: AttendViewModel by activityViewModels()

	override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): DialogPointMoreBinding {
		val layout = R.layout.dialog_point_more;
		// The root is not attached to viewGroup here; the cast fails if the layout's binding is a
		// different class.
		return DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, viewGroup, false, null) as DialogPointMoreBinding
	}

	override fun bindViews(binding: DialogPointMoreBinding) {
		val binder = binding
		(binder as DialogPointMoreBindingImpl).viewModel = this.attendViewModel
		// mark the view model as changed and request a rebind
		synchronized(binder) {
			// Updated inside synchronized(binder) so the read and write of dirtyFlags cannot
			// interleave with other code holding the binding's lock.
			binder.dirtyFlags = binder.dirtyFlags or 0x1L
		}
		binder.notifyPropertyChanged(60)
		binder.invalidateAll()
		// Bound LiveData follows this fragment's lifecycle, not its view lifecycle.
		binder.setLifecycleOwner(this)
	}
}
