package di;

import app.api.AppSettingsApi;

/**
 * Entry point to the repository for the step manager, the step service and receivers and the
 * usage worker, which reach it through EntryPointAccessors on the application. ApplicationComponent
 * implements it.
 */
public interface RepositoryEntryPoint {
    AppSettingsApi repository();
}
