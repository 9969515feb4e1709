/*
 * Groups the load and show callbacks for an interstitial FullScreenAdAdapter with its handler and
 * the adapter itself.
 */
package ads.scar.adapters;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import ads.listener.BaseAdListener;
import ads.listener.InterstitialLoadListener;
import ads.listener.ShowListener;

/** Interstitial Ad Listener */
public final
class InterstitialAdListener extends BaseAdListener {
    /**
     * FullScreenAdAdapter.loadAd passes this to InterstitialAd.load. It is built with a reference
     * back to this listener.
     */
    public final InterstitialLoadListener loadListener = new InterstitialLoadListener(this, 2);
    public final ShowListener showListener = new ShowListener(this, 4);
    public final ScarInterstitialAdHandler handler;
    public final FullScreenAdAdapter adapter;

    public
    InterstitialAdListener(ScarInterstitialAdHandler handler, FullScreenAdAdapter adapter) {
        super(2);
        this.handler = handler;
        this.adapter = adapter;
    }
}
