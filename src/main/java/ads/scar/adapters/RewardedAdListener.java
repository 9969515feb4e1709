/*
 * Bundles the load, reward and show callbacks for a rewarded FullScreenAdAdapter with its handler
 * and adapter. Each callback is built with a reference back to this listener.
 */
package ads.scar.adapters;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import app.callback.RequestCallback;
import ads.listener.BaseAdListener;
import ads.listener.RewardedLoadListener;
import ads.listener.ShowListener;

/** Rewarded Ad Listener */
public final
class RewardedAdListener extends BaseAdListener {
    /**
     * Given to the rewarded load call in FullScreenAdAdapter.loadAd.
     */
    public final RewardedLoadListener loadListener = new RewardedLoadListener(this, 2);
    /**
     * Passed along with the activity when FullScreenAdAdapter.showAd shows a loaded rewarded ad.
     */
    public final RequestCallback rewardListener = new RequestCallback(this, 4);
    public final ShowListener showListener = new ShowListener(this, 5);
    public final ScarRewardedAdHandler handler;
    public final FullScreenAdAdapter adapter;

    public
    RewardedAdListener(ScarRewardedAdHandler handler, FullScreenAdAdapter adapter) {
        super(2);
        this.handler = handler;
        this.adapter = adapter;
    }
}
