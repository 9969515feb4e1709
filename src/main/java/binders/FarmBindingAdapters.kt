package binders

import android.widget.ImageView
import android.widget.TextView
import app.farm.model.FarmAttendance
import com.callenia.run2gather.R

/** The farm attendance row's slots: the item a day gives and how many. */
object FarmBindingAdapters {

    /** Water or fertilizer; another item type (or no day) leaves the image as it was. */
    @JvmStatic
    fun setAttendImage(view: ImageView, attendance: FarmAttendance?) {
        when (attendance?.itemType) {
            "W" -> view.setImageResource(R.drawable.farm_icon_water)
            "F" -> view.setImageResource(R.drawable.farm_icon_fertilizer)
        }
    }

    /** The day's amount; no day shows nothing. */
    @JvmStatic
    fun setAttendText(view: TextView, attendance: FarmAttendance?) {
        view.text = attendance?.amount?.toString() ?: ""
    }
}
