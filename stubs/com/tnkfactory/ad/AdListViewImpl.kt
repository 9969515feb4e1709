// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the offerwall list view; with no TNK service here it stays empty.
package com.tnkfactory.ad

import android.widget.FrameLayout

class AdListViewImpl(tnkContext: TnkContext) : FrameLayout(tnkContext.activity)
