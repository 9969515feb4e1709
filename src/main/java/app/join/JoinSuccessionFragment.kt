/*
 * Shows the succession step of the join flow. It binds a fragment-scoped succession view model and
 * posts its title through the activity-scoped join view model. bindViews registers one
 * JoinSuccessionCallback per event stream, each with its own kind so the callback knows how to
 * read that stream's payload. It then sets up the phone-number input field.
 */
package app.join

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.api.EventObserver
import app.databinding.JoinSuccessionBinding
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.join.JoinViewModel
import com.callenia.run2gather.ui.join.fragment.JoinSuccessionViewModel

class JoinSuccessionFragment : HiltBindingBaseFragment<JoinSuccessionBinding>() {
    val successionViewModel: JoinSuccessionViewModel by viewModels()

    val joinViewModel: JoinViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): JoinSuccessionBinding {
        return JoinSuccessionBinding.inflate(inflater, container, false)
    }

    override fun bindViews(binding: JoinSuccessionBinding) {
        binding.viewModel = successionViewModel
        // Reading the lazy property creates the activity-scoped view model up front.
        joinViewModel
        binding.setLifecycleOwner(viewLifecycleOwner)
        joinViewModel.postMessage(getString(R.string.join_succession))
        successionViewModel.successionLive.observe(viewLifecycleOwner,
            EventObserver(JoinSuccessionCallback(this@JoinSuccessionFragment, 0)))
        successionViewModel.second.observe(viewLifecycleOwner,
            EventObserver(JoinSuccessionCallback(this@JoinSuccessionFragment, 1)))
        successionViewModel.first.observe(viewLifecycleOwner,
            EventObserver(JoinSuccessionCallback(this@JoinSuccessionFragment, 2)))
        successionViewModel.errors.observe(viewLifecycleOwner,
            EventObserver(JoinSuccessionCallback(this@JoinSuccessionFragment, 3)))
        successionViewModel.results.observe(viewLifecycleOwner,
            EventObserver(JoinSuccessionCallback(this@JoinSuccessionFragment, 4)))
        val inputContent: TextView = _binding!!.inputField.inputContent
        inputContent.inputType = InputType.TYPE_CLASS_PHONE
        inputContent.setFilters(
            arrayOf<InputFilter>(InputFilter.LengthFilter(13)))
        inputContent.addTextChangedListener(PhoneNumberFormattingTextWatcher())
    }
}
