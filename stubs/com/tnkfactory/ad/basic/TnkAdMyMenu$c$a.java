// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the my-menu's joined-campaign row body (ads.TaskRunnable type 12); with no TNK service there are no rows.
package com.tnkfactory.ad.basic;

import com.tnkfactory.ad.rwd.data.MultiCampaignJoinListItem;

public final class TnkAdMyMenu$c$a {
    public static void a(TnkAdMyMenu menu, MultiCampaignJoinListItem item) {
    }
}
