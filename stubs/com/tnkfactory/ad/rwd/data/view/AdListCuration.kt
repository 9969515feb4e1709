// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// a curated group of ads and its title.
package com.tnkfactory.ad.rwd.data.view

class AdListCuration(val crt_title: String)
