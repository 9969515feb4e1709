package app.core;

import app.api.AppSettingsApi;

/**
 * Entry point to the repository for code that holds only a context: the workers, the step
 * manager and the ad activity look it up on the application. ApplicationComponent implements it.
 */
public interface AppComponent {
    AppSettingsApi getRemoteRepository();
}
