/*
 * Holds main-thread dispatch pieces: a Handler on the main Looper, a DispatchExecutor posting to
 * it, and the supplied executor wrapped and converted through BaseService.toDispatcher.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import app.service.BaseService;

import java.util.concurrent.Executor;

import app.roulette.BaseRouletteFragment;

import app.workmanager.NewsItem;

public final class MainDispatcher implements Dispatcher {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Kind 0 makes execute() call mainHandler.post.
     */
    public final DispatchExecutor dispatcher = new DispatchExecutor(this, 0);
    public final NewsItem limitedExecutor;
    public final BaseRouletteFragment coroutineDispatcher;

    public MainDispatcher(Executor executor) {
        this.limitedExecutor = new NewsItem(executor);
        this.coroutineDispatcher = BaseService.toDispatcher(limitedExecutor);
    }

}
