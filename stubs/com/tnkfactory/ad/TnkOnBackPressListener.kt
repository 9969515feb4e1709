// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// told of a back press; answers 0 (not handled), 1 (handled, keep listening) or another value
// (handled, stop listening).
package com.tnkfactory.ad

interface TnkOnBackPressListener {
    fun onBackPressed(): Int
}
