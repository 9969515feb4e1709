package app.di;

import app.api.AppSettingsApi;

/**
 * Root graph. Each provider field wraps a SwitchingProvider with a fixed id, and every binding in
 * the app reaches these through this object.
 */
public final class ApplicationComponent implements ApplicationInjector, app.core.AppComponent, app.steps2.StepsInjector, app.steps2.StepsEntryPoint, fh.a_2, dagger.hilt.android.internal.managers.d_2,
        dagger.hilt.android.internal.managers.i_2, jh.a_2 {
    public final ih.a_2 applicationContextModule;
    public final ApplicationComponent selfRef;
    public nh.a_2 preferencesProvider;
    public nh.a_2 localDataSourceProvider;
    public nh.a_2 progressInterceptorProvider;
    public nh.a_2 apiServiceProvider;
    public nh.a_2 apiService2Provider;
    public nh.a_2 resourceDataSourceProvider;
    public nh.a_2 ioDispatcherProvider;
    public nh.a_2 databaseProvider;
    public nh.a_2 roomDataSourceProvider;
    public nh.a_2 remoteDataSourceProvider;
    /**
     * Fields are assigned so that each comes after the providers its case reads: 3 before 2, 9 and
     * 7 before 8, and id 0 last. The reads happen inside get, so the order matters only if get is
     * called during construction.
     */
    public ApplicationComponent(ih.a_2 applicationContextModule) {
        this.selfRef = this;
        this.applicationContextModule = applicationContextModule;
        this.preferencesProvider = kh.a_2.a(new SwitchingProvider(this, 3));
        this.localDataSourceProvider = kh.a_2.a(new SwitchingProvider(this, 2));
        this.progressInterceptorProvider = kh.a_2.a(new SwitchingProvider(this, 4));
        this.apiServiceProvider = kh.a_2.a(new SwitchingProvider(this, 1));
        this.apiService2Provider = kh.a_2.a(new SwitchingProvider(this, 5));
        this.resourceDataSourceProvider = kh.a_2.a(new SwitchingProvider(this, 6));
        this.ioDispatcherProvider = kh.a_2.a(new SwitchingProvider(this, 7));
        this.databaseProvider = kh.a_2.a(new SwitchingProvider(this, 9));
        this.roomDataSourceProvider = kh.a_2.a(new SwitchingProvider(this, 8));
        this.remoteDataSourceProvider = kh.a_2.a(new SwitchingProvider(this, 0));
    }
    /**
     * The result is cast from what id 0 returns. The two types must stay compatible, or this call
     * throws ClassCastException.
     */
    public final AppSettingsApi getRemoteRepository() {
        return (AppSettingsApi) remoteDataSourceProvider.get();
    }
}
