package common

import android.view.View
import android.widget.CompoundButton

/** type 1: the inquiry form's consent box enables its send button ([target]) while it is checked. */
class AgreeCheckListener(private val target: View, private val type: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        target.isEnabled = isChecked
    }
}
