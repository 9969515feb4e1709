package app.flow

import android.content.Context
import com.callenia.run2gather.ui.join.JoinActivity

/** The join screen as the context the flow's tracker starts with. */
val JoinActivity.context: Context get() = this
