/*
 * Shows the point total page. onCreate narrows the total model to the range named by an optional
 * "caller" argument. bindViews wires the three view models into the layout, gives both
 * activity-scoped models the point title, and fetches the point total. Header taps arrive as
 * destination events and go to onClickHeader, which forwards them to the activity's point model. A
 * successful total fills both the displayed number and the header; a failure or exception is
 * posted as an error on the total model.
 */
package point

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.my.MyPageViewModel
import com.callenia.run2gather.ui.my.point.PointTotalViewModel
import com.callenia.run2gather.ui.my.point.PointViewModel
import app.api.EventObserver
import kotlinx.coroutines.launch
import app.databinding.PointBinding as PointTotalBindingBase
import app.logging.Logger
import app.permission3.BaseFragment
import point.RewardCategory as BenefitViewHolder

class PointTotalFragment : HiltFragmentBaseSecond<PointTotalBindingBase>() {

    private val totalViewModel by viewModels<PointTotalViewModel>()
    private val pointViewModel by activityViewModels<PointViewModel>()
    private val myPageViewModel by activityViewModels<MyPageViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, before any view is bound; with no "caller" entry,
        // the total model keeps its current range.
        arguments?.let {
            val caller: BenefitViewHolder? = if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.TIRAMISU){
                it.getSerializable("caller", BenefitViewHolder::class.java)
            } else {
                it.getSerializable("caller") as BenefitViewHolder?
            }
            caller?.let {
                totalViewModel.selectTotalRange(it)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = PointTotalBindingBase.inflate(inflater, container, false)

    override fun bindViews(binding: PointTotalBindingBase) {

        binding.pointTotalViewModel = totalViewModel
        binding.pointViewModel = pointViewModel
        binding.myPageViewModel = myPageViewModel

        // With the view lifecycle as owner, the layout's LiveData bindings stop updating once the
        // view is destroyed, even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        pointViewModel.setTitle(getString(R.string.point_title))
        myPageViewModel.setTitle(getString(R.string.point_title))
        totalViewModel.run {
            destination.observe(viewLifecycleOwner, EventObserver {
                onClickHeader(it)
            })

            viewModelScope.launch {
                try {
                    val result = repository.getPointTotal()
                    Logger.tag(tag).debug("$result")
                    if(result.result){
                        // The count is shown as text, so a total of 1500 becomes "1500"; header
                        // keeps the whole response.
                        totalPoint.value = result.totalCurrentPoint.toString()
                        header.value = result
                    }
                    else {
                        totalViewModel.postError(result.errorMessage)
                    }
                } catch (e: Exception) {
                    Logger.tag(tag).error(e.message)
                    totalViewModel.postError(e.message)
                }
            }
        }
    }

    /**
     * A header tap opens the chosen destination through the activity's point model; POINT (the
     * header's first value) is this page, already on show: asking the point screen for it again
     * would replace this page by a new one, whose header asks again.
     */
    private fun onClickHeader(destination: point.PointDestination) { if (destination != point.PointDestination.POINT) pointViewModel.selectCategory(destination) }
}
