package ads.video;

import android.view.View;

/**
 * The player's two overlay buttons: kind 0 the skip button, which once enabled ends the ad as
 * skipped; kind 1 the "ad" label, which opens the ad's click-through page.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final VideoAdView player;
    public final int kind;

    public ActionClickListener(VideoAdView player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            if (view.isEnabled() && "SKIP".contentEquals(player.skipButton.getText())) {
                player.beaconSender.f(Integer.MAX_VALUE, "skip");
                player.stopPlayback(1);
            }
        } else {
            player.openClickThrough();
        }
    }
}
