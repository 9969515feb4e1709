// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// keeps the listeners that want the host's back presses.
package com.tnkfactory.ad

interface TnkAdBackObserver {
    fun addObserver(backPressListener: TnkOnBackPressListener)

    fun removeObserver(backPressListener: TnkOnBackPressListener)

    fun tnkOnBackPressed(): Boolean
}
