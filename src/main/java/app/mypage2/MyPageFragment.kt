/*
 * Shows the my-page list. It inflates MyPageBinding, binds a fragment-scoped list ViewModel and
 * the activity-shared MyPageViewModel, and routes their LiveData to MyPageCallback instances
 * chosen by case number. The list state is reloaded from the repository on every resume and
 * whenever the shared refresh event carries true.
 */
package app.mypage2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.callenia.run2gather.R
import com.callenia.run2gather.ui.my.MyPageViewModel
import com.callenia.run2gather.ui.my.main.MyPageListViewModel

import app.api.EventObserver
import app.callback.ResultCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

import app.databinding.MyPageBinding

class MyPageFragment : BindingHiltFragment<MyPageBinding>() {

    val listViewModel: MyPageListViewModel by viewModels()

    companion object {
        @JvmField
        val POSITION_INDEX = 0
    }

    val viewModel: MyPageViewModel by activityViewModels()

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires; results go to ResultCallback case 7.
     */
    val activityResultLauncher = registerForActivityResult(StartActivityForResult(), ResultCallback(this, 7))

    override fun onResume() {
        super.onResume()

        listViewModel.mutableState.value = listViewModel.repository.currentState()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): MyPageBinding {
        return MyPageBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun bindViews(binding: MyPageBinding) {
        binding.listViewModel = listViewModel
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.setTitle(getString(R.string.my_page_title))

        listViewModel.apply {
            // Pages and errors arrive through EventObserver as cases 2 and 1. State uses a plain
            // observer as case 0, so every state value is logged.
            pages.observe(viewLifecycleOwner, EventObserver(MyPageCallback(this@MyPageFragment, 2)))

            error.observe(
                viewLifecycleOwner,
                EventObserver(MyPageCallback(this@MyPageFragment, 1))
            )

            state.observe(viewLifecycleOwner, MyPageCallback(this@MyPageFragment, 0))

            // A page of the my page changed the member (the panel settings after leaving the
            // panel): the list shows the member as stored now.
            viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver { if (it) mutableState.value = repository.currentState() })

        }
    }


}
