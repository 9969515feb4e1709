/*
 * Application base that owns the component manager and requests the application component from it
 * once, before the platform onCreate runs.
 */
package app.di;

import android.app.Application;

import com.callenia.run2gather.Run2GatherApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltApplication extends Application implements GeneratedComponentManager {
    public boolean injected = false;

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                new androidx.activity.result.k_2(this, 16));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
          // The flag stops a repeated onCreate from requesting the component again; the manager
          // creates the component on its first generatedComponent call.
          if (!injected) {
            injected = true;
            ApplicationInjector injector = (ApplicationInjector) generatedComponent();
            Run2GatherApplication application = (Run2GatherApplication) this;
            // Null check on the component; nothing else is injected.
            injector.getClass();
          }
          super.onCreate();
    }
}
