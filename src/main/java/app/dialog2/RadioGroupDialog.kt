/*
 * Shows a titled dialog with one radio button per array entry, pre-checks the entry equal to
 * selected, and gives the confirm button a MultiActionClickListener holding the radio group and
 * this dialog.
 */
package app.dialog2

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.dialog.MultiActionClickListener
import com.callenia.run2gather.R

class RadioGroupDialog constructor(
    private val activity: AppCompatActivity?,
    private val title: String?,
    private val list: Array<String>,
    private val selected: String?,
    val listener: ResponseCallback?
) : Dialog(activity) {
    companion object {
        const val defaultStyle = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layoutRes: Int = R.layout.dialog_radio_group

        // Color 0 is fully transparent, so only the layout's own background shows.
        window!!.setBackgroundDrawable(ColorDrawable(0))
        super.setContentView(layoutRes)

        val textView: TextView = findViewById(R.id.tv_title)
        textView.text=title

        val radioGroup = findViewById<RadioGroup>(R.id.rg_benefits)

        val values: Array<String> = list
        val inflater = LayoutInflater.from(activity)

        for (index in values.indices) {
            // Each button's id is its array index, so the group's checked id is the list position;
            // with no root passed, the item's layout_ attributes are ignored.
            val radioButton: RadioButton = inflater.inflate(R.layout.item_radio, null, false) as RadioButton
            radioButton.apply {
                this.id = index
                text = values[index]
            }

            radioGroup.addView(radioButton)
            // A null selected, or one matching no entry, leaves all buttons unchecked.
            if (values[index] == selected) {
                radioButton.isChecked = true
            }
        }

        findViewById<View>(R.id.tv_confirm).setOnClickListener(MultiActionClickListener(4, radioGroup, this))
    }
}
