/*
 * Shows the dialog_point_complete layout bound to the activity-scoped AttendViewModel:
 * createBinding inflates it, and bindViews hands the view model to the binding, flags it for a
 * rebind and sets this fragment as the lifecycle owner.
 */
package app.attend.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.DialogPointCompleteBinding
import app.databinding.DialogPointCompleteBindingImpl
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.attend.AttendViewModel
import androidx.fragment.app.createViewModelLazy

/**
 * 포인트 적립완료 dialog
 */
class PointCompleteDialog : HiltPointCompleteBase<DialogPointCompleteBinding>() {

	val attendViewModel: AttendViewModel by activityViewModels()

	override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): DialogPointCompleteBinding {
		val layout = R.layout.dialog_point_complete;
		// attachToRoot is false, so the root is returned without being added to viewGroup; a
		// layout whose binding is not DialogPointCompleteBinding fails the cast.
		return DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, viewGroup, false, null) as DialogPointCompleteBinding
	}

	override fun bindViews(binding: DialogPointCompleteBinding) {
		val binder = binding
		(binder as DialogPointCompleteBindingImpl).viewModel = this.attendViewModel
		// mark the view model as changed and request a rebind
		synchronized(binder) {
			// Locking on binder keeps this read-modify-write of dirtyFlags from interleaving with
			// other code that locks on the binding.
			binder.dirtyFlags = binder.dirtyFlags or 0x10L
		}
		binder.notifyPropertyChanged(60)
		binder.invalidateAll()
		// LiveData read by the layout then updates with this fragment's lifecycle rather than the
		// view's.
		binder.setLifecycleOwner(this)
	}

}
