/*
 * One adapter serving three modes, fixed by the constructor that is used. Mode 0 lists ads from a
 * fixed list with HomeAdViewModel. Mode 1 lists the answers of one question. Mode 2 lists
 * questions from the submitted list. The data and extra fields hold the mode-specific objects and
 * are cast back in each callback. In mode 2, every question row gets its own nested mode-1
 * adapter. Choice questions build their answer rows by hand; free-text questions get a text
 * watcher tracked per EditText so that recycling does not stack watchers.
 */
package app.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.attend.request.ItemDiffCallback
import app.data.model.AdPopup
import app.data.model.Answer
import app.data.model.SurveyItem
import app.databinding.HomeAdBinding2 as ListItemHomeAdBinding
import app.databinding.SurveyBinding as ListItemSurveyAnswerBinding
import app.databinding.FarmListBinding as ListItemSurveyBinding
import app.event.CheckBoxClickListener
import app.event.EditTextViewHolder
import app.event.FocusChangeListener
import app.event.StatViewHolder
import app.event.TextChangeWatcher
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.dialog.HomeAdViewModel
import com.callenia.run2gather.ui.main.event.SurveyViewModel
import logging.LoggerFactory
import java.util.WeakHashMap

/**
 * 광고 목록, 설문 답변, 설문 문항 어댑터
 */
class SurveyListAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {

    /**
     * 0: 광고 목록, 1: 설문 답변, 2: 설문 문항
     */
    val mode: Int

    /**
     * Holds the ad list in mode 0 and the SurveyViewModel in modes 1 and 2.
     */
    val data: Any?

    var extra: Any?

    private val textWatchers = WeakHashMap<View, TextChangeWatcher>()

    /**
     * Mode 0 keeps its own list instead of using submitList, so its item count and binding read
     * this list.
     */
    constructor(list: List<*>, ad: HomeAdViewModel) : super(ItemDiffCallback(1)) {
        mode = 0
        data = list
        extra = ad
    }

    constructor(viewModel: SurveyViewModel, surveyItem: SurveyItem?) : super(ItemDiffCallback(13)) {
        mode = 1
        data = viewModel
        extra = surveyItem
    }

    constructor(viewModel: SurveyViewModel) : super(ItemDiffCallback(15)) {

        mode = 2

        data = viewModel

        extra = null

    }

    /**
     * 아이템 개수
     */
    override fun getItemCount(): Int =
        when (mode) {
            // Mode 0 counts the constructor list, for example 3 ads give 3 rows even if nothing
            // was submitted. The other modes count the submitted list.
            0 ->
                (data as List<*>).size

            else ->
                super.getItemCount()
        }

    /**
     * ViewHolder 생성
     * onCreate
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (mode) {
            /**
             * 목록
             * 광고의 list_item_home_ad 1개 생성
             */
            0 -> {
                val item = ListItemHomeAdBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BindingViewHolder(item)
            }

            1 -> {
                val binding = ListItemSurveyAnswerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                StatViewHolder(binding)
            }

            /**
             * 기본
             * 설문지의 list_item_survey 1개 생성
             */
            else -> {
                // Mode 2 overwrites extra with the parent context each time a holder is created. A
                // holder exists before it is bound, so onBindViewHolder can read the context from
                // extra.
                extra = parent.context
                val binding = ListItemSurveyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EditTextViewHolder(binding)
            }
        }

    /**
     * ViewHolder 갱신
     * onBind
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (mode) {

            /**
             * 목록
             * 광고의 데이터 list_item_home_ad 에 설정
             */
            0 -> {
                holder as BindingViewHolder

                // Each item must be an AdPopup; any other element fails the cast.
                val item = (data as List<*>)[position] as AdPopup
                val vm = extra as HomeAdViewModel
                val binding = holder.binding
                binding.viewModel = vm
                binding.ad = item
                binding.executePendingBindings()
            }

            /**
             * 설문 답변의 데이터 list_item_survey_answer 에 설정
             */
            1 -> {
                holder as StatViewHolder

                // The answer comes from the submitted list, and the question is the SurveyItem
                // given to the constructor.
                val answer = getItem(position) as Answer
                val vm = data as SurveyViewModel
                val question = extra as SurveyItem
                LoggerFactory.tag("sample.survey.answer").log()
                val binding = holder.binding
                binding.viewModel = vm
                binding.question = question
                binding.answer = answer
                binding.executePendingBindings()
            }

            /**
             * 설문지의 데이터 list_item_survey 에 설정
             */
            else -> {
                holder as EditTextViewHolder

                val question = getItem(position) as SurveyItem
                // A nullable cast, so the color and background steps below are skipped when no
                // context is stored.
                val context = extra as Context?
                val vm = data as SurveyViewModel
                val binding = holder.binding
                question.toString()
                LoggerFactory.tag("sample.survey.question").trace()
                binding.question = question
                // A fresh mode-1 adapter for this question is created on every bind.
                binding.adapter = SurveyListAdapter(vm, question)
                binding.recyclerAnswers.isNestedScrollingEnabled = false
                // The multiple-choice label is shown only for questions that allow several
                // answers.
                binding.multipleLabel.visibility = if (question.multiple) View.VISIBLE else View.GONE

                // Choice answers are rebuilt from scratch on each bind. removeAllViews prevents a
                // recycled row from keeping the answer views of its previous question.
                if (question.choice) {
                    // 보기 항목을 체크박스(복수) 또는 라디오(단일) 형태로 직접 생성
                    val inflater = LayoutInflater.from(context).context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    binding.layoutAnswers.removeAllViews()
                    for (answer in question.answers) {
                        var drawable: Drawable? = null
                        // The row is inflated without a parent, so its root layout params are not
                        // applied before addView.
                        val view = inflater.inflate(R.layout.item_survey_answer, null)
                        val box = view.findViewById<AppCompatCheckBox>(R.id.check_survey_answer)
                        // The left drawable is the checkbox selector for multiple choice and the
                        // radio selector otherwise.
                        box.setCompoundDrawablesWithIntrinsicBounds(
                            if (question.multiple) R.drawable.selector_checkbox else R.drawable.selector_radio,
                            0, 0, 0
                        )
                        box.text = answer.text
                        box.isEnabled = answer.enabled
                        if (context != null) {
                            val color = if (answer.enabled) R.color.color_black_19 else R.color.color_gray_85
                            box.setTextColor(ContextCompat.getColor(context, color))
                        }
                        box.isChecked = answer.checked
                        // An enabled box gets the orange fill when checked and a null background
                        // when unchecked. The background is set only when a context exists.
                        if (box.isEnabled) {
                            if (context != null) {
                                if (box.isChecked) {
                                    drawable = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.bg_rectangle_line_orange_fill_orange
                                    )
                                }
                                box.background = drawable
                            }
                            box.setOnClickListener(CheckBoxClickListener(box, context, vm, question, answer))
                        } else {
                            // A disabled answer is forced unchecked and loses its background and
                            // listener, overriding answer.checked set above.
                            box.background = null
                            box.isChecked = false
                            box.setOnClickListener(null)
                        }
                        binding.layoutAnswers.addView(view)
                    }
                } else {
                    // Free-text answers use a watcher tied to this question.
                    val watcher = TextChangeWatcher(0, vm, question)
                    // put returns the watcher previously stored for this EditText, which is then
                    // removed. This leaves a recycled field with one watcher writing to the
                    // current question. Weak keys let entries go when their views are collected.
                    textWatchers.put(binding.editAnswer, watcher)?.let { binding.editAnswer.removeTextChangedListener(it) }
                    binding.editAnswer.addTextChangedListener(watcher)
                    binding.editAnswer.onFocusChangeListener = FocusChangeListener(question, 0)
                }
                // This applies the binding immediately instead of on the next frame, so the row is
                // measured with its current data.
                binding.executePendingBindings()
            }

        }
    }
}
