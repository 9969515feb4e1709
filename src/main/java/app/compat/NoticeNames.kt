package app.compat

import app.databinding.NoticeBindingBase

/** The text view the notice detail's body is bound to (its binding names it titleText). */
internal val NoticeBindingBase.contentText get() = titleText
