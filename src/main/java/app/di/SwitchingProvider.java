/*
 * Single provider class that builds every application-level object, choosing what to build from
 * the id fixed at construction. ApplicationComponent creates one per id and wraps each in
 * DoubleCheck, and the cases fetch their dependencies through that component's other provider
 * fields, so each dependency is built once and shared. Case 0's repository needs the two network
 * services, the local and resource data sources, the IO dispatcher and the step repository. The
 * network services need local storage and the interceptor, local storage needs the preferences,
 * and the step repository needs the database.
 */
package app.di;

import android.content.Context;
import android.util.Log;

import com.callenia.run2gather.data.room.StepDatabase;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;

import app.api.DialogRepository;
import app.api.FarmApi;

import kotlinx.serialization.json.Json;

import app.remote.FontHolder;
import app.remote.ApiCoroutineService;
import app.remote.NetworkErrorInterceptor;
import app.remote.ServerAddress;
import app.remote.MemberApi;
import app.remote.TagApi;

import java.util.regex.Pattern;

import retrofit2.Retrofit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.MediaType;

import ta.ServerHttpClient;

import app.resource.ResourceDataSource;
import app.steps.StepDao;
import app.steps.RecordDao;
import app.steps.StepRepository;
import app.storage.LocalDataSource;
import app.storage.PreferenceStore;
import kotlinx.serialization.json.JsonKt;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

// Builds the application binding selected by providerId.
public final class SwitchingProvider implements Provider {
    public final ApplicationComponent applicationComponent;
    /**
     * One of 0 to 9; any other value makes get() throw AssertionError.
     */
    public final int providerId;
    public SwitchingProvider(ApplicationComponent applicationComponent, int providerId) {
        this.applicationComponent = applicationComponent;
        this.providerId = providerId;
    }
    /**
     * Builds a new object on every call; sharing comes only from the DoubleCheck wrapper in
     * ApplicationComponent. Trace of a first case 0 call: fetching id 1 builds id 2, which builds
     * id 3, and then id 4. Id 5 reuses the cached 2 and 4, ids 6 and 7 follow, and id 8 builds id
     * 9 and reuses 7.
     */
    @Override
    public final Object get() {
        ApplicationComponent applicationComponent = this.applicationComponent;
        int providerId = this.providerId;
        switch (providerId) {
            case 0:
                {
                    FarmApi remoteDataSource = (FarmApi) applicationComponent.apiServiceProvider.get();
                    FontHolder remoteDataSource2 = (FontHolder) applicationComponent.apiService2Provider.get();
                    LocalDataSource localDataSource = (LocalDataSource) applicationComponent.localDataSourceProvider.get();
                    ResourceDataSource resourceDataSource = (ResourceDataSource) applicationComponent.resourceDataSourceProvider.get();
                    CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) applicationComponent.ioDispatcherProvider.get();
                    StepRepository roomDataSource = (StepRepository) applicationComponent.roomDataSourceProvider.get();
                    // Kotlin null checks: each throws, naming the argument, if a provider returned
                    // null, before the constructor ever sees it.
                    Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
                    Intrinsics.checkNotNullParameter(remoteDataSource2, "remoteDataSource2");
                    Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
                    Intrinsics.checkNotNullParameter(resourceDataSource, "resourceDataSource");
                    Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
                    Intrinsics.checkNotNullParameter(roomDataSource, "roomDataSource");
                    return new DialogRepository(remoteDataSource, remoteDataSource2, localDataSource, resourceDataSource,
                            ioDispatcher, roomDataSource);
                }
            case 1:
                {
                    LocalDataSource localDataSource = (LocalDataSource) applicationComponent.localDataSourceProvider.get();
                    NetworkErrorInterceptor progressInterceptor = (NetworkErrorInterceptor) applicationComponent.progressInterceptorProvider.get();
                    Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
                    Intrinsics.checkNotNullParameter(progressInterceptor, "progressInterceptor");
                    // Request and response bodies are encoded as JSON through
                    // kotlinx.serialization under this content type.
                    MediaType contentType = MediaType.get("application/json");
                    // Cases 1 and 5 are built the same way and differ only in the u0.ServerJsonBuilders field
                    // passed here, the service interface and the wrapper returned. A change to the
                    // base address or the interceptors has to be made in both.
                    Json json = JsonKt.Json(Json.Default, u0.ServerJsonBuilders.MEMBER_API);
                    retrofit2.Converter.Factory converterFactory = retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory.create(json, contentType);
                    Retrofit.Builder builder = new Retrofit.Builder();
                    // Logs the base address each time a network service is built; with the
                    // DoubleCheck wrapper that happens once per service.
                    Log.d("demo.network", "[APP] base url : ".concat(ServerAddress.baseUrl()));
                    builder.addConverterFactory(converterFactory);
                    builder.baseUrl(ServerAddress.baseUrl());
                    // ServerHttpClient.create is called separately for each service, each time
                    // with the same memoized local data source and interceptor.
                    builder.client(ServerHttpClient.create(localDataSource, progressInterceptor));
                    Object service = builder.build().create(MemberApi.class);
                    // The string is only the message of the exception thrown if create returned
                    // null.
                    Intrinsics.checkNotNullExpressionValue(service, "Builder().apply {\n      \u2026e(ApiService::class.java)");
                    MemberApi apiService = (MemberApi) service;
                    // Consumers of id 1 receive the MemberApi wrapped in an ApiCoroutineService,
                    // not the interface itself.
                    return new ApiCoroutineService(apiService);
                }
            case 2:
                {
                    // Each context-based case takes the context from the application context
                    // module and throws at once if it is null.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    PreferenceStore sharedPreferences = (PreferenceStore) applicationComponent.preferencesProvider.get();
                    Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
                    return new LocalDataSource(context, sharedPreferences);
                }
            case 3:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    return new PreferenceStore(context, "com.callenia.run2gather.SharedPreferencesCache");
                }
            case 4:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // Cases 1 and 5 read this interceptor through progressInterceptorProvider, so
                    // both get the one instance built here.
                    return new NetworkErrorInterceptor(context);
                }
            case 5:
                {
                    LocalDataSource localDataSource = (LocalDataSource) applicationComponent.localDataSourceProvider.get();
                    NetworkErrorInterceptor progressInterceptor = (NetworkErrorInterceptor) applicationComponent.progressInterceptorProvider.get();
                    Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
                    Intrinsics.checkNotNullParameter(progressInterceptor, "progressInterceptor");
                    MediaType contentType = MediaType.get("application/json");
                    Json json = JsonKt.Json(Json.Default, u0.ServerJsonBuilders.TAG_API);
                    retrofit2.Converter.Factory converterFactory = retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory.create(json, contentType);
                    Retrofit.Builder builder = new Retrofit.Builder();
                    Log.d("demo.network", "[APP] base url : ".concat(ServerAddress.baseUrl()));
                    builder.addConverterFactory(converterFactory);
                    builder.baseUrl(ServerAddress.baseUrl());
                    builder.client(ServerHttpClient.create(localDataSource, progressInterceptor));
                    Object service = builder.build().create(TagApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "Builder().apply {\n      \u2026(ApiService2::class.java)");
                    TagApi apiService2 = (TagApi) service;
                    // Consumers of id 5 receive the TagApi service wrapped in a FontHolder.
                    return new FontHolder(apiService2);
                }
            case 6:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    return new ResourceDataSource(context);
                }
            case 7:
                {
                    // The shared kotlinx IO dispatcher; cases 0 and 8 receive it through
                    // ioDispatcherProvider.
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    Preconditions.checkNotNullFromProvides(dispatcher);
                    return dispatcher;
                }
            case 8:
                {
                    StepDatabase database = (StepDatabase) applicationComponent.databaseProvider.get();
                    CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) applicationComponent.ioDispatcherProvider.get();
                    Intrinsics.checkNotNullParameter(database, "database");
                    Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
                    // Both DAOs come from the one memoized database, so everything built on id 9
                    // shares a single database instance.
                    StepDao stepDao = database.stepDao();
                    RecordDao recordDao = database.recordDao();
                    return new StepRepository(stepDao, recordDao, ioDispatcher);
                }
            case 9:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // The database is built on the application context, so it is not tied to any
                    // activity's lifetime.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                    // Room builds the database under a fixed file name; a different name would
                    // open a separate database file.
                    return (StepDatabase) androidx.room.Room.databaseBuilder(applicationContext, StepDatabase.class, "run2gather_db").build();
                }
            default:
                // Reached only for an id outside 0 to 9, which ApplicationComponent never passes.
                throw new AssertionError(providerId);
        }
    }
}
