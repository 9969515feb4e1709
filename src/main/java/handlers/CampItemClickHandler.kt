package handlers

import android.view.View
import nstation.offerwall.OnCampItemClickListener

/** A carousel item click target that knows the view it belongs to (the detail page opens from its context). */
open class CampItemClickHandler(@JvmField val view: View) : OnCampItemClickListener
