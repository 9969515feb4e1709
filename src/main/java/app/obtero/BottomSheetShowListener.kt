/*
 * Routes a bottom sheet dialog's show event by an integer mode. Modes 0 and 1 hand the dialog to
 * static show handlers on two base sheet classes, while mode 2 and every other value resize the
 * sheet container to a share of the screen height and then set its behavior state. Each branch
 * casts target to the class it expects, so a mode that doesn't match the fragment's real type
 * throws ClassCastException when the dialog is shown.
 */
package app.obtero

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.Fragment
import com.dravedor.sdk.obtero.ads.BaseBottomSheetDialog
import com.dravedor.sdk.obtero.v3.BottomSheetBaseFragment
import com.callenia.run2gather.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.farm.dialog.FarmFriendListFragment
import app.farm.dialog.FarmNoticeDialog

class BottomSheetShowListener(
    val target: BottomSheetDialogFragment,
    val mode: Int
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        when (mode) {
            0 -> {
                BaseBottomSheetDialog.onShowDialog(
                    target as BaseBottomSheetDialog,
                    di
                )
            }

            1 -> {
                BottomSheetBaseFragment.dispatchDialogShow(
                    target as BottomSheetBaseFragment,
                    di
                )
            }

            // FarmFriendListFragment 전용: 화면 높이의 80%로 펼친다
            2 -> {
                val fragment: Fragment = target as FarmFriendListFragment
                val bottomSheet = (di as BottomSheetDialog)
                    .findViewById<View>(R.id.design_bottom_sheet) as View
                val behavior = BottomSheetBehavior.from(bottomSheet)
                val layoutParams = bottomSheet.layoutParams
                // Multiplying before dividing keeps integer precision: on a 2000-pixel-tall
                // display this gives 2000 * 80 / 100 = 1600 pixels.
                layoutParams.height = fragment.resources.displayMetrics.heightPixels * 80 / 100
                // Assigning the params back makes the view request a new layout, so the changed
                // height takes effect.
                bottomSheet.layoutParams = layoutParams
                behavior.setState(3)
            }

            // FarmNoticeDialog 전용: 화면 높이의 70%로 펼친다
            else -> {
                // Any mode other than 0, 1 or 2 ends up here; the same 2000-pixel display gives
                // 1400 pixels.
                val fragment: Fragment = target as FarmNoticeDialog
                val bottomSheet = (di as BottomSheetDialog)
                    .findViewById<View>(R.id.design_bottom_sheet) as View
                val behavior = BottomSheetBehavior.from(bottomSheet)
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = fragment.resources.displayMetrics.heightPixels * 70 / 100
                bottomSheet.layoutParams = layoutParams
                behavior.setState(3)
            }
        }
    }
}
