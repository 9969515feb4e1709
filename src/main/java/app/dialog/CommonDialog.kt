package app.dialog

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.api.Dialog2
import app.api.EventObserver
import app.databinding.DialogBinding2
import com.callenia.run2gather.ui.dialog.DialogViewModel
import logging.LoggerFactory

/**
 * 커스텀 다이얼로그
 */
class CommonDialog(
    private val type: DialogType? = null,
    private val title: String? = null,
    private val message: String? = null,
    private val styledMessage: SpannableString? = null,
    private val positiveText: String? = null,
    private val negativeText: String? = null,
    private val neutralText: String? = null,
    private val extraText: String? = null,
    private val callback: SelectionCallback? = null
) : HiltFragmentBaseC<DialogBinding2>() {

    /**
     * A two-button dialog under the names the friend list gives its texts: body is the message,
     * actionLeft the negative (left) button, actionRight the positive (right) one, and action
     * hears the choice.
     */
    constructor(
        title: String?, body: String?, actionLeft: String?, actionRight: String?, action: SelectionCallback?
    ) : this(null, title, body, null, actionRight, actionLeft, null, null, action)

    /**
     * ViewModel 생성 위임
     */
    private val viewModel: DialogViewModel by viewModels()

    /**
     * Activity-scoped copy, used only to pass the dialog type back. The fragment-scoped viewModel
     * above drives the layout and its events.
     */
    private val dialogViewModel: DialogViewModel by activityViewModels()

    /**
     * 스타일 메시지가 있으면 표시
     */
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the styled text replaces titleText's content each time the
        // dialog comes back.
        styledMessage?.let { binding?.titleText?.text = it }
    }

    /**
     * 바인딩 생성
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup? 데이터 바인딩 처리할 뷰 그룹
     * @return DialogBinding
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogBinding2 {
        return DialogBinding2.inflate(inflater, container, false)
    }

    /**
     * 바인딩 처리 ( 변수 할당, 콜백 이벤트 등록, live data 관찰 )
     * @param binding 데이터 바인딩
     */
    override fun initViews(binding: DialogBinding2) {
        // Back press and outside touches cannot close the dialog.
        dialog?.setCancelable(false)
        LoggerFactory.tag(logTag).d()
        LoggerFactory.tag("callenia." + CommonDialog::class.java.simpleName).d("$type")
        // Any of these texts may be null. The layout reads them through item.
        Dialog2(
            // Mask 0x7f keeps all seven: no subtitle, extra as the sub-message, negative left, neutral centre, positive right
            0x7f, title, message, null, extraText, negativeText, neutralText, positiveText
        ).apply {
            // 다이얼로그 ViewModel 설정
            binding.viewModel = viewModel
            binding.lifecycleOwner = viewLifecycleOwner
            binding.item = this
        }
        // ViewModel 이벤트 처리
        viewModel.navigationEventState.observe(viewLifecycleOwner, EventObserver { action: Alignment -> dismiss(); callback?.onSelect(action) ?: dialogViewModel.navigate(action) })
        // Activity ViewModel에 저장
        dialogViewModel.setSelectedItem(type)
    }
}
