/*
 * Shows one survey as a dialog fragment backed by the activity-scoped SurveyViewModel. initViews
 * passes the survey id from the arguments to the view model, binds the view model and a
 * SurveyListAdapter to the layout, and subscribes six SurveyObserver instances so that view model
 * events turn into adapter refreshes, dialogs and reports. A loading state is switched on at setup
 * and off when the questions LiveData first emits. The fragment is also the layout's touch
 * listener: a press outside the focused EditText clears its focus and hides the keyboard.
 */
package app.event

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.api.EventObserver
import app.fragment.DividerItemDecoration as InsetItemDecoration
import app.databinding.SurveyBinding2
import app.dialog.SurveyListAdapter
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.MainViewModel
import com.callenia.run2gather.ui.main.event.EventViewModel
import com.callenia.run2gather.ui.main.event.SurveyViewModel
import kotlinx.coroutines.launch
import logger.Logger2

class EventSurveyFragment : HiltBaseDialogFragment<SurveyBinding2>(), View.OnTouchListener {
    private val mainViewModel: MainViewModel by activityViewModels()
    private val eventViewModel: EventViewModel by activityViewModels()
    /**
     * The JVM name keeps this delegated property's generated getter from clashing with the public
     * getSurveyViewModel() below, which has the same signature.
     */
    @get:JvmName("surveyViewModelDelegate")
    private val surveyViewModel: SurveyViewModel by activityViewModels()
    companion object {
        const val NO_SURVEY = 0

        /** The questions of survey [surveyId], as initViews reads its argument. */
        fun newInstance(surveyId: Int) = EventSurveyFragment().apply {
            arguments = android.os.Bundle().apply { putInt("surveyId", surveyId) }
        }
    }

    /**
     * Stays NO_SURVEY when there are no arguments; a Bundle without the "surveyId" key also yields
     * 0, the same value.
     */
    private var surveyId: Int? = NO_SURVEY

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): SurveyBinding2 = SurveyBinding2.inflate(inflater, container, false)

    override fun initViews(binding: SurveyBinding2) {
        arguments?.let {
            surveyId = it.getInt("surveyId")
            // Only runs when arguments exist; without them the view model is never given a survey
            // id here.
            getSurveyViewModel().setSurveyId(surveyId, null, null)
        }

        binding.let {
            it.viewModel = getSurveyViewModel()
            // The submit button follows canSubmit (a LiveData), as on the title page.
            it.lifecycleOwner = this

            it.inset = InsetItemDecoration(
                0,
                resources.getDimensionPixelSize(R.dimen.event_list_margin),
                null,
                null,
            )
            it.adapter = SurveyListAdapter(getSurveyViewModel())

            // With no item animator, SurveyObserver's frequent notifyItemChanged calls redraw rows
            // in place without the default change animation.
            with(it.mRecyclerView) {
                setHasFixedSize(true)
                itemAnimator = null
            }

            // The binding receives this fragment as its View.OnTouchListener, so touches reach
            // onTouch below.
            it.listener = this
        }

        mainViewModel.run {
            setLoading(true)
            setBackVisible(false)
        }
        // The loading shown above lasts until the questions are there.
        getSurveyViewModel().questions.observe(viewLifecycleOwner) { mainViewModel.setLoading(false) }

        // 내부 변경에 따른 RecyclerView.adapter notify
        getSurveyViewModel().run {
            // The integer selects the branch in SurveyObserver.invoke, so it must match the type
            // each stream emits; 5 falls through to that class's else branch, which expects a
            // Pair<Boolean, String>.
            progressStateLiveData.observe(viewLifecycleOwner, EventObserver(SurveyObserver(this@EventSurveyFragment, 0)))
            currentPositionLiveData.observe(viewLifecycleOwner, EventObserver(SurveyObserver(this@EventSurveyFragment, 1)))
            selectedRangeLiveData.observe(viewLifecycleOwner, EventObserver(SurveyObserver(this@EventSurveyFragment, 2)))
            errors.observe(viewLifecycleOwner, EventObserver(SurveyObserver(this@EventSurveyFragment, 3)))
            mutableIsEntered.observe(viewLifecycleOwner, EventObserver(SurveyObserver(this@EventSurveyFragment, 4)))
            results.observe(viewLifecycleOwner, EventObserver(SurveyObserver(this@EventSurveyFragment, 5)))

            // canSubmit starts false, then validateAnswers runs in viewModelScope, which is tied
            // to the activity-scoped view model rather than to this fragment's view.
            canSubmit.value = false
            getSurveyViewModel().run {
                viewModelScope.launch {
                    validateAnswers()
                }
            }
        }
    }

    /**
     * 포커스된 EditText 바깥을 터치하면 포커스를 해제하고 키보드를 숨긴다.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            activity?.let { activity ->
                val activityView = activity.currentFocus
                // Acts only when nothing has focus or the focus is an EditText; with no focused
                // view the Rect stays empty, contains() is false, and clearFocus and hide are
                // still called with null targets.
                if (activityView == null || activityView is EditText) {
                    Logger2.tag(logTag).verbose()
                    val rect = Rect()
                    activityView?.getGlobalVisibleRect(rect)
                    val x = event.rawX
                    val y = event.rawY
                    if (!rect.contains(x.toInt(), y.toInt())) {
                        activityView?.clearFocus()
                        val mIMM = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        mIMM.hideSoftInputFromWindow(activityView?.windowToken, 0)
                    }
                }
            }
        }

        // Returning true marks every touch as consumed, so the view's own touch handling does not
        // run.
        return true
    }

    /**
     * Public accessor used by SurveyObserver and by the adapter setup to reach the shared view
     * model.
     */
    fun getSurveyViewModel(): SurveyViewModel = surveyViewModel
}
