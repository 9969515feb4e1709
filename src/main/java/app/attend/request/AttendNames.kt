package app.attend.request

import android.content.Context
import app.permission3.BaseFragment

/** The attendance screens' context (the Hilt wrapper's), null while detached. */
val BaseFragment<*>.fragmentContext: Context? get() = context
