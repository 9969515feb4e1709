package app.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.attend.request.ClickDispatcher
import app.databinding.QnaBinding
import app.permission3.BaseFragment
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.my.MyPageViewModel

/**
 * The settings' email-inquiry page (fragment_qna), which SettingsClickHandler opens for the email
 * row under this name: the app has no password (it signs in by phone or an SNS account; the
 * repository's password is the device id) and no call changes one. Its one button writes the
 * inquiry mail (ClickDispatcher 21).
 */
class PasswordChangeFragment : BaseFragment<QnaBinding>() {

    val myPageViewModel: MyPageViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): QnaBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_qna, group, false)

    override fun bindViews(holder: QnaBinding) {
        holder.singleButton.setOnClickListener(ClickDispatcher(this, 21))
        myPageViewModel.setTitle(getString(R.string.setting_cs_title))
    }
}
