// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the offerwall entry point; the tree only names its type.
package com.tnkfactory.ad

import android.app.Activity

class TnkOfferwall(val activity: Activity)
