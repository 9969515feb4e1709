// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the ad detail view; no detail is shown here.
package com.tnkfactory.ad.basic;

public final class AdListDetailView {
}
