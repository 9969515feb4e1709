/*
 * Timer task that ends a join screen, optionally opening an intro screen first. Modes 0 and 1 pass
 * null to t on the object returned by openPanelInvite and then finish the activity. Any other mode
 * reads a URL from the my-info view model's result event. If that URL is present, it starts the
 * intro screen with the URL under a slide transition before finishing.
 */
package app.flow;

import android.content.Intent;

import androidx.activity.result.k_2;
import androidx.fragment.app.FragmentActivity;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.intro.IntroActivity;
import com.callenia.run2gather.ui.join.JoinActivity;
import com.callenia.run2gather.ui.my.info.MyInfoViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.TimerTask;
import timber.log.Timber;

public final class JoinActivityTask extends TimerTask {
    public final int mode;
    public final JoinActivity activity;

    @Override
    public final void run() {
        JoinActivity activity = this.activity;
        switch (this.mode) {
            case 0:
            case 1:
                activity.openPanelInvite().t(null);
                activity.finish();
                return;
            default:
                k_2 navigator = activity.openPanelInvite();
                // A null URL skips navigation, but the activity still finishes below.
                String url = (String) ((MyInfoViewModel) activity.myInfoViewModelLazy.getValue()).getResultEventLive().getValue();
                Timber.tag("applog");
                Timber.d(null, new Object[0]);
                if (url != null) {
                    // The host comes from the navigator's c field, so this cast throws if c holds
                    // something other than a FragmentActivity.
                    FragmentActivity host = (FragmentActivity) navigator.c;
                    int introPage = IntroActivity.INITIAL_PAGE;
                    Intrinsics.checkNotNullParameter(host, "context");
                    Intent intent = new Intent(host, (Class<?>) IntroActivity.class);
                    intent.putExtra("url", url);
                    host.startActivity(intent);
                    ((FragmentActivity) navigator.c).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                activity.finish();
                return;
        }
    }

    public JoinActivityTask(JoinActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }
}
