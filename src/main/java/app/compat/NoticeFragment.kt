/*
 * Shows the notice list with pull-to-refresh, wiring a data-binding layout to the NoticeViewModel
 * from the hosting activity. initView sets the adapter and the title, then registers three
 * observers. Each observer's index picks its branch in NoticeObserverLambda: 0 for list updates, 1
 * for errors and 2 for result messages. The first load and every pull both call requestNotices
 * with true.
 */
package app.compat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListScrollListener
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.notice.NoticeViewModel
import app.databinding.FragmentNoticeBinding
import androidx.viewbinding.ViewBinding as BindingHolder
import app.attend.request.MultiViewAdapter as NoticeAdapter

class NoticeFragment : HiltFragmentBaseAlt<FragmentNoticeBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BindingHolder {
        return DataBindingUtil.inflate<FragmentNoticeBinding>(
            inflater, R.layout.fragment_notice, container, false
        )
    }

    /**
     * Activity-scoped, so other fragments of the same activity asking for this type share the
     * instance.
     */
    val viewModel: NoticeViewModel by activityViewModels()

    override fun initView(holder: BindingHolder?) {
        (holder as FragmentNoticeBinding).apply {
            viewModel = this@NoticeFragment.viewModel

            adapter =
                NoticeAdapter(this@NoticeFragment.viewModel)

            lifecycleOwner = this@NoticeFragment.viewLifecycleOwner
            this@NoticeFragment.viewModel.setTitle(
                getString(R.string.notice_title)
            )

            // Observers are tied to the view lifecycle, so each one is removed when the view is
            // destroyed.
            this@NoticeFragment.viewModel.listUpdated.observe(
                viewLifecycleOwner,
                Observer(NoticeObserverLambda(this@NoticeFragment, 0))
            )
            this@NoticeFragment.viewModel.errorState.observe(
                viewLifecycleOwner, Observer(NoticeObserverLambda(this@NoticeFragment, 1))
            )
            this@NoticeFragment.viewModel.resultEvent.observe(
                viewLifecycleOwner,
                Observer(NoticeObserverLambda(this@NoticeFragment, 2))
            )
        }

        // Reads the base's binding property, which must be set by the time bindViews runs or the
        // !! throws.
        val swipeContainer = binding!!.viewPullRefresh
        swipeContainer.setOnRefreshListener {
            onRefreshComplete()
        }
        // The refresh spinner starts hidden.
        swipeContainer.isRefreshing = false
        binding!!.viewRecycler.addOnScrollListener(ListScrollListener(this, 4))

        // Loads the first batch as soon as the view is bound.
        viewModel.requestNotices(true)
    }

    /**
     * Runs on each pull gesture and requests notices again with the refresh flag set.
     */
    private fun onRefreshComplete() {
        viewModel.apply {
            requestNotices(true)
        }
    }

}
