/*
 * Ad callback tied to an event view model and an event type. Closing the ad posts the event type
 * to mutableToast as a one-shot event, while a failed ad posts nothing.
 */
package app.event;

import com.callenia.run2gather.ui.main.event.EventViewModel;

import ads.AdCallback;
import ads.AdLoadError;
import app.api.OneShotEvent;

public final class EventSelectAction extends AdCallback {
    public final EventViewModel $viewModel;
    public final int $eventType;

    public EventSelectAction(EventViewModel eventViewModel, int i) {
        this.$viewModel = eventViewModel;
        this.$eventType = i;
    }

    @Override
    public final void onAdFailed(AdLoadError adLoadError) {
    }

    @Override
    public final void onAdClosed() {
        this.$viewModel.mutableToast.setValue(new OneShotEvent<>(Integer.valueOf(this.$eventType)));
    }
}
