/*
 * Root of the dependency graph: holds the application context module and a set of lazily created
 * objects, one of each per component, each built by SwitchingProvider from a numeric id. The
 * constructor wraps every SwitchingProvider in DoubleCheck, so a binding is built on its first
 * get() and reused after that. Bindings pull their own dependencies through the other provider
 * fields of this instance. The class also serves the repository to entry points and starts the
 * retained and service components, passing itself down.
 */
package app.di;

import app.api.AppSettingsApi;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import java.util.Collections;
import java.util.Set;

public final class ApplicationComponent implements ApplicationInjector, app.core.AppComponent, component.AppComponent, di.RepositoryEntryPoint, app.steps2.StepsInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Supplies the context for SwitchingProvider cases 2, 3, 4, 6 and 9.
     */
    public final ApplicationContextModule applicationContextModule;
    public final ApplicationComponent selfRef;
    public Provider preferencesProvider;
    public Provider localDataSourceProvider;
    public Provider progressInterceptorProvider;
    public Provider apiServiceProvider;
    public Provider apiService2Provider;
    public Provider resourceDataSourceProvider;
    public Provider ioDispatcherProvider;
    public Provider databaseProvider;
    public Provider roomDataSourceProvider;
    public Provider appSettingsApiProvider;
    /**
     * Only stores providers; no get() runs here. SwitchingProvider reads sibling fields of this
     * component when called, so a get() before the last assignment would find later fields still
     * null.
     */
    public ApplicationComponent(ApplicationContextModule applicationContextModule) {
        this.selfRef = this;
        this.applicationContextModule = applicationContextModule;
        // The id, not the field name, decides what is built: id 3 yields the PreferenceStore, and
        // appSettingsApiProvider below uses id 0, whose case returns a DialogRepository.
        this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.localDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.progressInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.apiService2Provider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.resourceDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.ioDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
        this.databaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
        this.roomDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
        this.appSettingsApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
    }
    /**
     * Triggers the first build of the whole network and storage chain if nothing has requested it
     * yet, then returns the cached object cast to AppSettingsApi.
     */
    public final AppSettingsApi getRemoteRepository() {
        return (AppSettingsApi) appSettingsApiProvider.get();
    }

    /** di.RepositoryEntryPoint: the same repository, for the services, receivers and workers. */
    @Override
    public final AppSettingsApi repository() {
        return getRemoteRepository();
    }

    /**
     * Returns a new builder on each call; every retained component it starts shares this
     * component's memoized objects.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilderImpl(selfRef);
    }

    /**
     * Likewise a new builder on each call, passing this component down to the service level.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(selfRef);
    }

    /** No module opts out of Hilt's fragment getContext fix. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
