/*
 * Shows a non-cancelable permission bottom sheet for one DialogType step, adjusting the step from
 * the current permission grants before binding it. Two DialogViewModel instances take part. One is
 * scoped to the sheet and drives the layout and its events. The other is scoped to the activity
 * and receives the step and the navigation actions, which outlive the sheet.
 */
package app.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding as BindingHolder
import app.api.EventObserver
import androidx.core.content.ContextCompat
import app.databinding.DialogBinding as DialogPermissionBinding
import app.logging.Logger
import com.callenia.run2gather.ui.dialog.DialogViewModel

class PermissionDialogFragment(
    private var permissionStep: DialogType? = null
) : HiltBaseBottomSheet<BindingHolder>() {

    private val viewModel: DialogViewModel by viewModels()
    private val sharedViewModel: DialogViewModel by activityViewModels()


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BindingHolder {
        return DialogPermissionBinding.inflate(inflater, container, false)
    }

    override fun initViews(binding: BindingHolder) {
        dialog?.setCancelable(false)
        Logger.tag(logTag).d()
        Logger.tag("acme." + PermissionDialogFragment::class.java.simpleName).d("$permissionStep")

        binding as DialogPermissionBinding

        baseActivity?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.BLUETOOTH_ADVERTISE) }
        // Each result is null when there is no base activity, and null never equals
        // PERMISSION_GRANTED, so the step is then left as given.
        val isActivityRecordGranted = baseActivity?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.ACTIVITY_RECOGNITION) }
        val isPhoneNumberAllowed = baseActivity?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.READ_PHONE_NUMBERS) }
        val isMicAllowed = baseActivity?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.RECORD_AUDIO) }

        // Go back to the BLE step when only Bluetooth advertising is still missing.
        if (permissionStep == DialogType.PERMISSION_PEDOMETER &&
            baseActivity?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.BLUETOOTH_ADVERTISE) } != PackageManager.PERMISSION_GRANTED
            && isActivityRecordGranted == PackageManager.PERMISSION_GRANTED
            && isPhoneNumberAllowed == PackageManager.PERMISSION_GRANTED
        ) {
            // Example: with step PEDOMETER, advertising denied, and activity recognition and phone
            // numbers granted, the step becomes BLE; with advertising granted, it stays PEDOMETER.
            permissionStep = DialogType.PERMISSION_BLE
        }

        with(binding) {
            this.vm = viewModel
            lifecycleOwner = viewLifecycleOwner
            // Binds the step after the adjustment, so the layout shows the adjusted step.
            this.permissionPosition = permissionStep
        }

        viewModel.moveToBLETestPage.observe(viewLifecycleOwner, EventObserver {
            viewModel.onFinish()
        })

        // The sheet's allow and deny buttons answer the host through the activity's view model,
        // the way CommonDialog's buttons do; the sheet closes first.
        viewModel.navigationEventState.observe(viewLifecycleOwner, EventObserver { action: Alignment ->
            dismiss()
            // Sent to the activity-scoped model, which still exists after dismiss removes this
            // sheet.
            sharedViewModel.navigate(action)
        })

        // Both models get the same, possibly adjusted, step.
        viewModel.setPermissionPosition(permissionStep)
        sharedViewModel.setPermissionPosition(permissionStep)
    }
}
