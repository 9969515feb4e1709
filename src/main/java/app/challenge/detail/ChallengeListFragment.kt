/*
 * Shows one category page of challenges inside the parent pager. The "categoryId" argument goes
 * into the fragment-scoped ChallengeListViewModel, and requestChallengeList turns it into a room
 * action. The first page loads at bind time and again on each pull-to-refresh. Results arrive as
 * one-shot events: a list event redraws the adapter, an error opens a confirm dialog, and a result
 * pair is reported as a screen or as an event. Rows come from a MultiViewAdapter built around the
 * activity-wide ChallengeViewModel, the same one the parent tab screen observes.
 */
package app.challenge.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.attend.request.MultiViewAdapter
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.challenge.ChallengeListViewModel
import com.callenia.run2gather.ui.main.challenge.ChallengeViewModel
import app.api.ErrorState
import app.api.EventObserver
import app.databinding.ChallengeListBinding
import decoration.MarginItemDecoration
import logging.LoggerFactory as AppLogger

/**
 * 분류에 따르는 챌린지들을 표시한다.
 * */
class ChallengeListFragment : HiltChallengeListFragmentBase<ChallengeListBinding>() {
    companion object {
        const val INITIAL_TAB = 0
    }

    // view model
    val challengeViewModel: ChallengeViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so each pager page keeps its own category, page counter and list.
     */
    val challengeListViewModel: ChallengeListViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?)
        = DataBindingUtil.inflate<ChallengeListBinding>(inflater, R.layout.fragment_challenge_list, container, false)

    override fun bindViews(binding: ChallengeListBinding) {
        arguments?.let {
            // A missing "categoryId" reads as 0, which requestChallengeList maps to
            // RoomAction.NEW.
            it.getInt("categoryId").let {
                challengeListViewModel.apply {
                    AppLogger.tag(TAG).info(it.toString())
                    pageNumberSource.value = it
                }
            }
        }

        // view
        binding.apply {
            // view model
            viewModel = challengeListViewModel

            // Touching the property makes its delegate fetch the shared view model before the
            // adapter is built from it.
            challengeViewModel

            // life cycle
            lifecycleOwner = viewLifecycleOwner

            // item decoration
            resources.getDimensionPixelSize(R.dimen.challenge_list_decoration_margin).let {
                // The margin is read in whole pixels for the current screen density and passed to
                // the decoration as its second argument.
                recyclerView.addItemDecoration(MarginItemDecoration(0, it, null, null))
            }

            // adapter
            challengeViewModel.let {
                adapter = MultiViewAdapter(it)
            }
        }

        // 목록
        challengeListViewModel.list.observe(viewLifecycleOwner, EventObserver<Any> {
            // The event carries true after a successful request; the whole adapter is redrawn
            // because the backing list was either replaced or extended in place.
            if(it as Boolean) {
                this.binding.adapter?.apply {
                    notifyDataSetChanged()
                }

                this.binding.recyclerView.post{
                }
            }
        })

        // 오류
        challengeListViewModel.errors.observe(viewLifecycleOwner, EventObserver {
            (it as ErrorState).let { errorState ->
                showConfirmDialog(this, errorState.message)
            }
        })

        // 결과
        challengeListViewModel.results.observe(viewLifecycleOwner, EventObserver {
            (it as Pair<*, *>).let {
                // The pair must hold a Boolean first and a String second.
                val flag = it.first as Boolean
                val name = it.second as String

                // A true flag reports the name as a screen; a false flag reports it as an event
                // with false.
                if(flag) {
                    reportScreen(name)
                } else {
                    reportEvent(name, false)
                }
            }
        })

        this.binding.refreshLayout.apply {
            // Each pull reloads with refresh true, so the list shown is replaced rather than
            // extended.
            setOnRefreshListener { challengeListViewModel.apply {
                // 목록 다시 요청한다.
                loadChallenges(null, true)
            }}

            // Starts with no spinner showing.
            isRefreshing = false
        }

        // 목록
        challengeListViewModel.apply {
            // First load when the view is bound; refresh true replaces whatever list the view
            // model still holds.
            loadChallenges(null, true)
        }
    }

    /** A page whose list part was shown while the page lay off the window is measured again when it comes on. */
    override fun onResume() {
        super.onResume()
        // requestLayout only schedules a new measure and layout pass for the list on the next
        // frame.
        binding.recyclerView.requestLayout()
    }
}
