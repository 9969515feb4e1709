/*
 * Hosts a non-cancelable group dialog whose state lives in a fragment-scoped GroupDialogViewModel.
 * initViews seeds that model from the constructor arguments and binds it to the layout. It then
 * observes the model's event LiveData and turns each event into an action here: a toast, a view
 * model call with the context, a launch or a dismiss. Both result launchers are registered while
 * the fragment is constructed, as the activity-result API requires.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.launch
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding as BindingHolder
import app.api.EventObserver
import app.contract.Permission
import app.databinding.GroupDialogBinding as DialogGroupBinding
import app.logging.Logger
import app.data.model.Friend
import app.friend.FriendListCallback
import com.callenia.run2gather.ui.dialog.GroupDialogViewModel

/**
 * An instance built with the defaults has isOwner false and a null group and callback.
 */
class GroupDialogFragment(
    private val isOwner: Boolean = false,
    private val group: Friend? = null,
    private val callback: FriendListCallback? = null
) : HiltFragmentBaseF<BindingHolder>() {

    val viewModel: GroupDialogViewModel by viewModels()
    /**
     * The permission result is ignored; the empty callback only satisfies registration.
     */
    private val resultLauncher = registerForActivityResult(Permission()) { }

    /** The gallery the picture dialog opens for the group's photo; a picked image becomes the group's. */
    @JvmField
    val imageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.data?.let { viewModel.imageUri.value = it }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BindingHolder {
        return DialogGroupBinding.inflate(inflater, container, false)
    }

    override fun initViews(binding: BindingHolder) {
        dialog?.setCancelable(false)
        Logger.tag(logTag).d()

        with(binding as DialogGroupBinding) {
            this.vm = viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // Seeds the owner and group state before the observers are attached; a group with a null
        // name leaves groupName at the view model's current value.
        viewModel.isOwner.value = isOwner
        group?.let {
            viewModel.group.value = it
            it.name?.let { name ->
                viewModel.groupName.value = name
            }
        }

        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        })

        viewModel.requestDelete.observe(viewLifecycleOwner, EventObserver {
            viewModel.deleteGroup(requireContext())
        })

        viewModel.requestLeave.observe(viewLifecycleOwner, EventObserver {
            viewModel.leaveGroup(requireContext())
        })

        // Closes the dialog before launching the Permission contract with no input.
        viewModel.routeFindFriend.observe(viewLifecycleOwner, EventObserver {
            dismiss()
            resultLauncher.launch()
        })

        // With no callback, the dialog just closes.
        viewModel.routeCreateGroup.observe(viewLifecycleOwner, EventObserver {
            dismiss()
            callback?.onSearched()
        })

        viewModel.requestCreate.observe(viewLifecycleOwner, EventObserver {
            viewModel.createGroup(requireContext())
        })

        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })

        // The photo button: the picture dialog offers the default image or the gallery (host index 0).
        viewModel.groupImage.observe(viewLifecycleOwner, EventObserver<Boolean> {
            // Nothing opens when the fragment has no base activity or dialog manager.
            baseActivity?.dialogManager?.apply {
                enqueueSheet(PictureSelectDialog(FragmentAction(this@GroupDialogFragment, 0)))
                dismissAll(true)
            }
        })
    }
}
