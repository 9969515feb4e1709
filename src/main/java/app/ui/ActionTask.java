/*
 * Runs one of three UI follow-ups when a timer fires, chosen by the kind fixed at construction
 * along with an untyped target and payload. Kind 0 opens the join screen from a login activity,
 * kind 1 hands a state string to the home fragment on the UI thread, and any other kind posts the
 * first note of a list to a policy view model.
 */
package app.ui;

import android.content.Intent;

import androidx.activity.result.k_2;
import androidx.appcompat.widget.UiActionRunnable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.data.model.LoginResponse;
import app.home.HomeFragment;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.join.JoinActivity;
import com.callenia.run2gather.ui.login.LoginActivity;
import com.callenia.run2gather.ui.policy.PolicyDetailViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;
import java.util.TimerTask;

import logging.LoggerFactory;
import logger.Logger2;

/** Timer task whose action is selected by {@code kind}. */
public final class ActionTask extends TimerTask {

    public final int kind;
    /**
     * Target and payload are cast in run: kind 0 needs a LoginActivity and a non-null
     * LoginResponse, kind 1 a HomeFragment and a String, and every other kind a
     * PolicyDetailViewModel and a List. A mismatch throws ClassCastException only when the timer
     * fires.
     */
    public final Object target;
    public final Object payload;

    /**
     * Creates the task. {@code kind} picks the action {@link #run} performs with the target and payload.
     */
    public ActionTask(int kind, Object target, Object payload) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        final int k = this.kind;
        final Object p = this.payload;
        final Object t = this.target;
        switch (k) {
            case 0: {
                final LoginActivity loginActivity = (LoginActivity) t;
                final k_2 action = loginActivity.getUiActivityManager();
                final LoginResponse loginResponse = (LoginResponse) p;
                Intrinsics.checkNotNullParameter(loginResponse, "loginResponse");
                // The join screen is started from the manager's c activity, which then applies the
                // slide transition.
                FragmentActivity context = (FragmentActivity) action.c;
                int i = JoinActivity.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent = new Intent(context, JoinActivity.class);
                context.startActivity(intent);
                ((FragmentActivity) action.c).overridePendingTransition(
                        R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            }
            case 1: {
                final HomeFragment homeFragment = (HomeFragment) t;
                final String state = (String) p;
                // Timer tasks run off the main thread, so the fragment work is posted to the UI
                // thread. requireActivity throws IllegalStateException if the fragment is detached
                // by then.
                homeFragment.requireActivity().runOnUiThread(new UiActionRunnable(homeFragment, state, 13));
                break;
            }
            default: {
                final PolicyDetailViewModel policyDetailViewModel = (PolicyDetailViewModel) t;
                final List list = (List) p;
                final Logger2 logger = LoggerFactory.forTag(policyDetailViewModel.tag);
                final MutableLiveData liveData = policyDetailViewModel.getMutableNotes();
                final Object value = liveData.getValue();
                Objects.toString(value);
                logger.getClass();
                Logger2.debug(new Object[0]);
                // An empty list throws IndexOutOfBoundsException before liveData changes.
                final Object first = list.get(0);
                liveData.postValue(first);
                final String s = (String) first;
                // The value is taken from the list, since postValue updates liveData later, and
                // showDescription runs only when that value is non-null.
                if (s != null) {
                    policyDetailViewModel.showDescription(s);
                }
                break;
            }
        }
    }
}
