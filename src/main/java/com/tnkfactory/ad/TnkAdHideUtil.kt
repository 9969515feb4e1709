/*
 * Shows a three-button confirmation dialog for an ad item. Confirm adds the item's app id to the
 * hidden-app list in Settings, and the neutral button clears that whole list. Both of these then
 * call onSuccess. The cancel button only closes the dialog.
 */
package com.tnkfactory.ad

import android.app.AlertDialog
import android.content.Context
import androidx.annotation.Keep
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.Settings
import java.text.MessageFormat

@Keep
class TnkAdHideUtil {
    public fun hideApp(context: Context, adItem: AdListVo, onSuccess: () -> Unit, onCancel: () -> Unit) {
        // The resource message is a MessageFormat pattern, and the ad title fills its first
        // argument.
        val msg = MessageFormat(Resources.getResources().hide_app_message).format(arrayOf<Any>(adItem.title))
        val builder = AlertDialog.Builder(context)
        builder.setMessage(msg)
        val appId = adItem.appId

        builder.setPositiveButton(Resources.getResources().hide_app_confirm) { dialog, which ->
            Settings.addHiddenApp(context, appId);
            onSuccess.invoke()
        }
        builder.setNeutralButton(Resources.getResources().hide_app_cancel) { dialog, which ->
            Settings.clearHiddenApp(context)
            onSuccess.invoke()
        }
        builder.setNegativeButton(Resources.getResources().cancel) { dialog, which -> }
        builder.show()
    }
}
