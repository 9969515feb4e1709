package app.dispatch;

import java.util.concurrent.Executor;

import app.analytics.AnalyticsHost;
import app.storage2.FarmCharacter;

/**
 * Executor that forwards work depending on {@code kind}: 0 posts to the main
 * handler, 1 wraps the runnable for another executor, anything else hands it
 * to the analytics host's dispatcher.
 */
public final class DispatchExecutor implements Executor {
    /**
     * The type of target must match kind (0 MainDispatcher, 1 Executor, otherwise AnalyticsHost),
     * or execute throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((MainDispatcher) this.target).mainHandler.post(runnable);
                return;
            case 1:
                ((Executor) this.target).execute(new FarmCharacter(runnable));
                return;
            default:
                ((AnalyticsHost) this.target).getDispatcher().post(runnable);
                return;
        }
    }

    public DispatchExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
