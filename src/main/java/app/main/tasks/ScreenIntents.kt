package app.main.tasks

import android.content.Context
import android.content.Intent
import com.callenia.run2gather.ui.my.point.PointActivity

/** The intent that opens the points screen. */
fun PointActivity.Companion.newIntent(context: Context): Intent = Intent(context, PointActivity::class.java)
