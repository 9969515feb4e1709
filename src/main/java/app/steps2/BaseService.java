package app.steps2;

import android.app.Service;

import app.api.AppSettingsApi;

import com.callenia.run2gather.service.GameTestService;
import com.callenia.run2gather.service.StepCountService;

import dagger.hilt.android.EntryPointAccessors;

import di.RepositoryEntryPoint;

/**
 * Hilt's service base, shared by StepCountService and GameTestService: onCreate sets the
 * service's injected repository from the application component's entry point before the
 * subclass's onCreate goes on.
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
            if (this instanceof StepCountService) {
                ((StepCountService) this).adInfo = repository;
            } else {
                ((GameTestService) this).repository = repository;
            }
        }
    }
}
