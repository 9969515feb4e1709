package w7

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import app.participation.ChipType
import com.callenia.run2gather.R
import com.mitetix.nstation.ui.control.ChipButtons

/**
 * type 8: a chip of a ChipButtons row ([target]) was clicked: it becomes the only selected chip and
 * the row's listener hears its type. type 9: a lone CustomChip ([target]) toggles. type 10: closes
 * the dialog [target].
 */
class ViewClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            8 -> {
                val row = target as ChipButtons
                val chipType = when (v.id) {
                    R.id.chip_visit -> ChipType.VISIT
                    R.id.chip_join -> ChipType.JOIN
                    R.id.chip_quick_join -> ChipType.QUICK_JOIN
                    R.id.chip_subscribe_sns -> ChipType.SUBSCRIBE_SNS
                    else -> ChipType.ENTIRE
                }
                val group = v.parent as ViewGroup
                for (i in 0 until group.childCount) group.getChildAt(i).isSelected = false
                row.setChipSelected(chipType)
                row.onChipButtonClick?.onChipButtonClick(chipType)
            }
            9 -> v.isSelected = !v.isSelected
            else -> (target as Dialog).dismiss()
        }
    }
}
