/*
 * Turns a Boolean event into an action on its AttendEventDialog: true with mode 0 shows pager page
 * 1, true with any other mode dismisses, and false does nothing.
 */
package app.attend.dialog

import kotlin.Function1
import kotlin.jvm.internal.Lambda

class AttendCallback(
    val owner: AttendEventDialog,
    val mode: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {

    fun handle(value: Boolean) {
        when (mode) {
            0 -> {
                if (value) owner.showPage(1)
            }
            else -> {
                if (value) owner.dismiss()
            }
        }
    }

    /**
     * p1 must be a Boolean; null or any other type fails the cast.
     */
    override fun invoke(p1: Any?): Any {
        return when (mode) {
            0 -> {
                handle(p1 as Boolean)
            }
            else -> {
                handle(p1 as Boolean)
            }
        }
    }
}
