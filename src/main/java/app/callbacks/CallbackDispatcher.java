package app.callbacks;

import app.compat.NoticeFragment;

import android.content.Context;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/* Imports of the roles below whose classes no file holds:
import app.service.BenefitViewHolder;
import app.service.PendingTasks;
*/

import com.callenia.run2gather.ui.main.shop.CouponViewModel;
import com.callenia.run2gather.ui.notice.NoticeViewModel;
import com.callenia.run2gather.worker.UpdateUserInfoWorker;
/* Imports of the roles below whose classes no file holds:
import com.applovin.impl.hv;
*/
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.api.AppSettingsApi;

import app.friend.FriendListFragment;

/* Imports of the roles below whose classes no file holds:
import app.lifecycle.BindingAdapters;
*/

/* Imports of the roles below whose classes no file holds:
import app.download.DownloadListener;
*/

/* Imports of the roles below whose classes no file holds:
import app.media.ErrorRetryListener;
import app.media.FarmGifListener;
*/

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import coroutines.CoroutineLauncher;

import app.challenge.detail.ChallengeListFragment;

import scopes.CoroutineScopes;

/* Imports of the roles below whose classes no file holds:
import app.roulette.BaseRouletteFragment;
*/

import app.coupon.CouponFragment;
import app.coupon.CouponItemListFragment;
import app.coupon.RequestCategoryCoroutine;

import app.home.HomeFragment;

import kotlinx.coroutines.Dispatchers;

/* Imports of the roles below whose classes no file holds:
import app.modules.ActivityModule;
import app.modules.ModuleDispatcher;
*/

/* Imports of the roles below whose classes no file holds:
import app.sdk.AdsSdk;
import app.sdk.ConsentHolder;
*/

/* Imports of the roles below whose classes no file holds:
import app.screenshot.ScreenshotSettings;
*/

import app.crash.CrashGuard;

/* Imports of the roles below whose classes no file holds:
import app.events.EventHolder;
import app.storage.EventStore;
*/

/* Imports of the roles below whose classes no file holds:
import app.results.PayloadResult;
*/

/* Imports of the roles below whose classes no file holds:
import app.refresh.RefreshCompleteListener;
*/

/* Imports of the roles below whose classes no file holds:
import app.sync.TaskExecutor;
*/

import logging.LoggerFactory;

import logger.Logger2;

import app.usage.UserInfoAdIdUpdate;

/**
 * Callback adapter implementing several listener interfaces; {@code kind} selects
 * which behavior runs for the callbacks that are shared between uses.
 *
 * <p>Fields:
 * <ul>
 *   <li>{@code target}      — the primary delegate</li>
 *   <li>{@code payload}     — optional secondary argument (context, key, etc.)</li>
 *   <li>{@code kind}        — discriminator tag selecting the behavior</li>
 * </ul>
 */
public final class CallbackDispatcher
        implements /* RefreshCompleteListener,
                   DownloadListener,
                   TaskExecutor,
                   ModuleDispatcher,
                   Continuation, (roles below) */
                   OnCompleteListener {

    /**
     * Callback fields are fixed at construction. Which types they must hold depends on kind and on
     * which callback runs; a mismatch throws ClassCastException.
     */
    public final Object target;
    public final Object payload;
    public final int kind;

    public CallbackDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

/* Roles of classes that no file holds (library listeners merged in, screens' refresh lambdas); nothing constructs these kinds.
    @Override
    public void onRefreshComplete() {
        // Kinds 1 to 5 pick a screen; any other kind is treated as the notice screen.
        switch (kind) {
            case 1: {
                FriendListFragment friendFragment = (FriendListFragment) target;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) payload;
                int ignored = FriendListFragment.DEFAULT_CATEGORY;
                Intrinsics.checkNotNullParameter(friendFragment, "this$0");
                Intrinsics.checkNotNullParameter(swipeRefreshLayout, "$this_apply");
                friendFragment.getViewModel().refresh();
                // The spinner is hidden right after the reload starts, not when the reload
                // finishes.
                swipeRefreshLayout.setRefreshing(false);
            }
            break;

            case 2: {
                ChallengeListFragment challengeFragment = (ChallengeListFragment) target;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) payload;

                int ignored = ChallengeListFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(challengeFragment, "this$0");
                Intrinsics.checkNotNullParameter(swipeRefreshLayout, "$this_apply");
                challengeFragment.getChallengeListViewModel().loadList(null, true);
                swipeRefreshLayout.setRefreshing(false);
            }
            break;

            case 3: {
                HomeFragment m = (HomeFragment) target;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) payload;
                int ignored = HomeFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(m, "this$0");
                Intrinsics.checkNotNullParameter(swipeRefreshLayout, "$this_apply");
                m.getHomeViewModel().load(7, true);
                swipeRefreshLayout.setRefreshing(false);
            }
            break;

            case 4: {
                CouponFragment m = (CouponFragment) target;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) payload;
                int ignored = CouponFragment.DEFAULT_TAB1;
                Intrinsics.checkNotNullParameter(m, "this$0");
                Intrinsics.checkNotNullParameter(swipeRefreshLayout, "$this_apply");
                CouponViewModel viewModel = m.getCouponViewModel();
                CoroutineLauncher.launch(
                        BindingAdapters.getViewModelScope(viewModel),
                        null,
                        0,
                        new RequestCategoryCoroutine(viewModel, null),
                        3);
                swipeRefreshLayout.setRefreshing(false);
            }
            break;

            case 5: {
                CouponItemListFragment m = (CouponItemListFragment) target;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) payload;
                int ignored = CouponItemListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(m, "this$0");
                Intrinsics.checkNotNullParameter(swipeRefreshLayout, "$this_apply");
                m.getCouponItemListViewModel().loadList(false);
                swipeRefreshLayout.setRefreshing(false);
            }
            break;

            default: {
                NoticeFragment m = (NoticeFragment) target;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) payload;
                int ignored = NoticeFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(m, "this$0");
                Intrinsics.checkNotNullParameter(swipeRefreshLayout, "$this_apply");

                // The loading flag is cleared before the refresh is requested.
                m.getViewModel().loadingFlag.setValue(Boolean.FALSE);
                NoticeViewModel.refresh$default(m.getViewModel(), false, false, 7);
                swipeRefreshLayout.setRefreshing(false);
            }
            break;
        }
    }

    @Override
    public void onDownloadFinished(File file) {
        ErrorRetryListener slave = (ErrorRetryListener) target;
        FarmGifListener listener1 = (FarmGifListener) payload;
        Intrinsics.checkNotNullParameter(slave,"$slave");
        Intrinsics.checkNotNullParameter(file,"file");
        // The listener and file are stored before the callback runs, so the callback sees them.
        // With no callback, they are only stored.
        slave.listener = listener1;
        slave.file =file;
        Runnable r = slave.callback;
        if (r != null) {
            r.run();
        }
    }

    @Override
    public void dispatch(ActivityModule module) {
        ModuleDispatcher delegate1 = (ModuleDispatcher) target;
        ModuleDispatcher delegate2 = (ModuleDispatcher) payload;
        // Both delegates get the same module, first then second. An exception from the first skips
        // the second.
        delegate1.dispatch(module);
        delegate2.dispatch(module);
    }

*/
    /**
     * Each stage is wrapped by CrashGuard. A failure is recorded against that stage's class or
     * instance, and the method returns normally.
     */
/* Roles of classes that no file holds (library listeners merged in, screens' refresh lambdas); nothing constructs these kinds.
    public void startTracking(){
        BaseRouletteFragment fragment = (BaseRouletteFragment) target;
        String appId = (String) payload;
        ScreenshotSettings settings = ScreenshotSettings.INSTANCE;
        if (!CrashGuard.isDisabled(ScreenshotSettings.class)) {
            try {
                Intrinsics.checkNotNullParameter(appId, "$appId");
                boolean consentAllowed = false;
                boolean isEnabled = fragment != null && fragment.enabled;
                AdsSdk sdk = AdsSdk.INSTANCE;
                ConsentHolder consent = ConsentHolder.INSTANCE;
                // If consent is disabled or throws, consentAllowed stays false and nothing starts.
                if (!CrashGuard.isDisabled(ConsentHolder.class)) {
                    try {
                        ConsentHolder.INSTANCE.initialize();
                        consentAllowed = ConsentHolder.gate.isAllowed();
                    } catch (Throwable e) {
                        CrashGuard.record(ConsentHolder.class, e);
                    }
                }
                if (isEnabled && consentAllowed) {
                    ScreenshotSettings instance = ScreenshotSettings.INSTANCE;
                    if (!CrashGuard.isDisabled(instance)) {
                        try {
                            // runs only once per process
                            if (!ScreenshotSettings.started) {
                                // The flag is set before the task is submitted. If submitting
                                // throws, the work is still never retried in this process.
                                ScreenshotSettings.started = true;
                                AdsSdk.getExecutor().execute(new androidx.activity.PostedTask(appId, 27));
                            }
                        } catch (Throwable e) {
                            CrashGuard.record(instance, e);
                        }
                    }
                }
            } catch (Throwable e) {
                CrashGuard.record(ScreenshotSettings.class, e);
            }
        }
    }

    @Override
    public Object execute(){
        switch (kind) {
            case 10:
                EventHolder holder = (EventHolder) target;
                Iterable eventsToDelete = (Iterable) payload;
                EventStore store = holder.eventStore;
                // The delete only runs when at least one id is given. An empty iterable returns
                // without touching the database.
                if (eventsToDelete.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + EventStore.toInClause(eventsToDelete);
                    store.getDatabase().compileStatement(sql).execute();
                }
                return null;

            default:
                EventHolder holder2 = (EventHolder) target;
                Map<String, Integer> eventPayloadMap = (Map) payload;
                Map<String, Integer> input = eventPayloadMap;
                Iterator iterator = input.entrySet().iterator();
                while(iterator.hasNext()) {
                    Map.Entry<String, Integer> entry = (Map.Entry)iterator.next();
                    // The Integer value is widened to a long id. For example, 42 becomes 42L.
                    long eventId = ((Integer) entry.getValue()).intValue();
                    PayloadResult result = PayloadResult.INVALID_PAYLOD;
                    String str = (String) entry.getKey();
                    EventStore store2 =  holder2.eventInserter;
                    // Every map entry gets its own insert, each with the same PayloadResult.
                    store2.insert(new hv(eventId, str, result));
                }
                return null;
        }
    }
*/

    @Override
    public void onComplete(Task task){
        switch (kind) {
            case 0:
                UpdateUserInfoWorker worker = (UpdateUserInfoWorker) target;
                Context context = (Context) payload;
                Intrinsics.checkNotNullParameter(worker, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(task, "task");
                // A failed task only prints its exception, if there is one. Nothing is saved and
                // the worker's token is unchanged.
                if (!task.isSuccessful()) {
                    Throwable throwable = task.getException();
                    if (throwable != null) {
                        throwable.printStackTrace();
                    }
                } else {
                    String token = (String) task.getResult();
                    // A successful task with a null result is ignored the same way.
                    if (token != null) {
                        Logger2 logger = LoggerFactory.getLogger(worker.logTag);
                        String message = "fcm token : ".concat(token);
                        Object[] args = new Object[0];
                        Logger2.log(args);
                        // The token is kept on the worker and saved through the repository before
                        // the background update is launched.
                        worker.fcmToken = token;

                        AppSettingsApi repository = worker.repository;
                        if (repository == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("repository");
                            throw null;
                        }

                        repository.saveFcmToken(token);
                        // Any Exception from launching the update is swallowed. The saved token
                        // stays in place.
                        try {
                            CoroutineLauncher.launch(
                                    CoroutineScopes.create(Dispatchers.getIO()),
                                    null,
                                    0,
                                    new UserInfoAdIdUpdate(context, worker, null),
                                    3);
                        } catch (Exception ignored) {

                        }
                    }
                }
                break;



/* Roles of classes that no file holds (library listeners merged in, screens' refresh lambdas); nothing constructs these kinds.
            // Any kind other than 0 hands the payload Intent to the holder.
            default:
                BenefitViewHolder holder = (BenefitViewHolder) target;
                Intent data = (Intent) payload;

                int state = BenefitViewHolder.STATE;
                holder.handleIntent(data);
                break;
*/
        }
    }

/* Roles of classes that no file holds (library listeners merged in, screens' refresh lambdas); nothing constructs these kinds.
    @Override
    public Object then(Task task){
        PendingTasks eventRep = (PendingTasks) target;
        String activity = (String) payload;

        // The removal runs while holding the PendingTasks lock.
        synchronized(eventRep){
            eventRep.activityAndTaskMap.remove(activity);
        }
        // The continuation's result is the incoming task itself, not its result value.
        return task;
    }
*/
}
