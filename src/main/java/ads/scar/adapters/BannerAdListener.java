/*
 * Holds the event callback that BannerAdAdapter installs on its banner view, along with the
 * handler and adapter that the callback can reach.
 */
package ads.scar.adapters;

import com.unity3d.scar.adapter.common.f_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

import ads.listener.AdEventListener;
import ads.listener.BaseAdListener;

/** Banner Ad Listener */
public final
class BannerAdListener extends BaseAdListener {
    /**
     * Built with a reference back to this listener. BannerAdAdapter.loadAd passes it to
     * setAdListener.
     */
    public final AdEventListener adListener = new AdEventListener(this, 2);
    /**
     * Stored as f_2 even though the constructor receives a ScarBannerAdHandler.
     */
    public final f_2 handler;
    public final BannerAdAdapter adapter;

    public
    BannerAdListener(ScarBannerAdHandler handler, BannerAdAdapter adapter) {
        super(2);
        this.handler = handler;
        this.adapter = adapter;
    }
}
