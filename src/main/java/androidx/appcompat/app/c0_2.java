package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import nstation.offerwall.OfferwallFragment;

/**
 * A receiver whose role is chosen by type. 17: the offerwall's "action_list_change" (sent when a
 * campaign was joined elsewhere) makes owner, an OfferwallFragment, ask for its offers again.
 */
public final class c0_2 extends BroadcastReceiver {
    public final Object owner;
    public final int type;

    public c0_2(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (type == 17) {
            ((OfferwallFragment) owner).requestOffers();
        }
    }
}
