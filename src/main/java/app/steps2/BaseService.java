package app.steps2;

import android.app.Service;

import com.callenia.run2gather.service.GameTestService;
import com.callenia.run2gather.service.StepCountService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's service base, shared by StepCountService and GameTestService: onCreate injects the
 * service's members from its service component before the subclass's onCreate goes on.
 */
public abstract class BaseService extends Service implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            StepsServiceInjector injector = (StepsServiceInjector) generatedComponent();
            if (this instanceof StepCountService) {
                injector.injectStepCountService((StepCountService) this);
            } else {
                injector.injectGameTestService((GameTestService) this);
            }
        }
    }
}
