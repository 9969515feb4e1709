// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the text of a service result code.
package com.tnkfactory.ad.rwd.data.constants

object ErrorCodes {
    @JvmStatic
    fun getErrorMessage(code: Int): String = "TNK error $code"
}
