package nstation.offerwall

import android.content.Intent
import android.view.View
import com.mitetix.nstation.ui.activity.BenefitsReceivedActivity
import com.mitetix.nstation.ui.activity.RequestActivity

/** type 0: the inquiry icon opens the inquiry form; 1: "benefits received" opens that list. */
class InquiryClickListener(private val fragment: OfferwallFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = fragment.requireContext()
        val screen = if (type == 0) RequestActivity::class.java else BenefitsReceivedActivity::class.java
        context.startActivity(Intent(context, screen))
    }
}
