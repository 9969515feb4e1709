package com.google.android.gms.internal.ads

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.dialog.Alignment
import app.dialog.SelectionCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.permission3.BaseActivity
import app.ui.panelsetting.PanelSettingFragment
import app.ui.panelsetting.quitPanel
import com.callenia.run2gather.ui.my.panel.MyPanelSettingViewModel
import kotlinx.coroutines.launch

/**
 * Dialog button callbacks selected by mode; target is what the mode works on.
 * Mode 0: the update dialog of BaseActivity.showUpdateDialog; target is the activity. The button
 * opens the app's store page and closes the activity, so the old version goes no further.
 * Mode 7: the leave-panel dialog of PanelSettingFragment; target is the fragment. Its confirm
 * button (RIGHT) sends the leave request through the fragment's panel settings view model.
 */
class nj0(private val target: Any, private val mode: Int) : SelectionCallback {

    override fun onSelect(alignment: Alignment) {
        when (mode) {
            0 -> {
                val activity = target as BaseActivity
                val packageName = activity.packageName
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    )
                }
                activity.finish()
            }
            7 -> if (alignment == Alignment.RIGHT) {
                val viewModel = ViewModelProvider(target as PanelSettingFragment)[MyPanelSettingViewModel::class.java]
                viewModel.viewModelScope.launch { viewModel.quitPanel() }
            }
        }
    }
}
