package app.steps2;

import android.app.Service;

import app.api.AppSettingsApi;

import com.callenia.run2gather.service.StepCountService;

import dagger.hilt.android.EntryPointAccessors;

import di.RepositoryEntryPoint;

/**
 * Hilt's service base of StepCountService: onCreate sets the service's injected repository from
 * the application component's entry point before the subclass's onCreate goes on. GameTestService
 * names it too but waits out of the build (storage.Prefs, TopicLog and GameStateReloadJob are
 * written nowhere, and nothing starts it), so only StepCountService is served here.
 */
public abstract class BaseService extends Service {
    private boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            AppSettingsApi repository = EntryPointAccessors.fromApplication(this, RepositoryEntryPoint.class).repository();
            ((StepCountService) this).adInfo = repository;
        }
    }
}
