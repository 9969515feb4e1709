// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the answer of an SDK service call; no call is made here.
package com.tnkfactory.ad;

public interface ServiceCallback {
}
