/*
 * Shows one notice in a scrolling text view, using the NoticeViewModel from the hosting activity.
 * HiltFragmentBase calls inflateBinding to build the data-binding layout and initView to connect
 * it to that view model.
 */
package app.compat

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.notice.NoticeViewModel
import app.databinding.NoticeBindingBase
import androidx.viewbinding.ViewBinding as BindingHolder
import app.attend.request.MultiViewAdapter as NoticeAdapter

class NoticeDetailFragment : HiltFragmentBase<NoticeBindingBase>() {

    /**
     * Taken from the activity's store, so every fragment of that activity asking for this type
     * gets the same instance.
     */
    val viewModel: NoticeViewModel by activityViewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BindingHolder {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return DataBindingUtil.inflate<NoticeBindingBase>(
            inflater, R.layout.fragment_notice_detail, container, false
        )
    }

    override fun initView(holder: BindingHolder?) {
        (holder as NoticeBindingBase).apply {
            viewModel = this@NoticeDetailFragment.viewModel

            // The adapter is created but not bound to the detail layout
            NoticeAdapter(this@NoticeDetailFragment.viewModel)
            // Lets LiveData expressions in the layout follow the view's lifecycle.
            lifecycleOwner = this@NoticeDetailFragment.viewLifecycleOwner
            this@NoticeDetailFragment.viewModel.setTitle(
                this@NoticeDetailFragment.getString(R.string.notice_detail_title)
            )
            // A TextView scrolls its text on touch only with a movement method set.
            contentText.movementMethod = ScrollingMovementMethod()
        }

    }
}
