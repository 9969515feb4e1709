/*
 * Builds, at construction, a graph of factories and providers rooted in one ContextModule that
 * wraps the given Context. Results of ProviderFactory.provider are handed on as inputs to later
 * factories, so the init block must create each factory after the ones it takes. The only
 * operation is closing: appProvider is read back as an EventStore and closed, which lets the class
 * work with Closeable idioms such as use.
 */
package app.storage2

import android.content.Context
import backend.ContextFactory
import backend.RegistryFactory
import basesource.BaseSource
import configsource.ConfigSource
import defaults.DefaultSource
import factories.ContextModule
import factories.ProviderFactory
import lazysource.LazySource
import namesource.NameSource
import persistence.EventStore
import providers.ValueProvider
import scheduling.ParamFactory
import scheduling.SchedulerFactory
import upload.UploaderFactory
import versionsource.VersionSource
import java.io.Closeable

class AppStorage(context: Context?) : Closeable {

    /**
     * It is declared above the init block, so it is set before init runs and can be passed to the
     * factories built there.
     */
    private val lazyCacheProvider: ValueProvider<*> = ProviderFactory.provider(DefaultSource.instance)
    private val appContext: ContextModule
    private val prefsProvider: ValueProvider<*>
    private val sharedFactory: ContextFactory
    private val appProvider: ValueProvider<*>
    private val cacheProvider: ValueProvider<*>

    init {
        // A null Context fails construction here, before any field is assigned.
        if (context == null) {
            throw NullPointerException("instance cannot be null")
        }
        val contextModule = ContextModule(context)
        appContext = contextModule
        val base = BaseSource.instance
        val lazyFactory = LazySource.instance
        val creationFactory = ContextFactory(contextModule, base, lazyFactory, 0)
        // creationFactory is not wrapped on its own; it goes in only as an input to
        // RegistryFactory, whose result is wrapped.
        prefsProvider = ProviderFactory.provider(RegistryFactory(contextModule, creationFactory))
        sharedFactory = ContextFactory(appContext, NameSource.instance, VersionSource.instance, 1)
        val coreService = ProviderFactory.provider(ParamFactory(appContext, 1))
        val localProvider = ProviderFactory.provider(CompositeFactory(base, lazyFactory, ConfigSource.instance, sharedFactory, coreService, 2))
        // appProvider is the same instance that is passed to the later factories as localProvider,
        // so closeStore reaches the object this composite produces.
        appProvider = localProvider

        val cacheBase = ParamFactory(base, 0)
        val serviceProv = SchedulerFactory(appContext, localProvider, cacheBase, lazyFactory, 0)
        val prefsLocalProvider = CompositeFactory(lazyCacheProvider, prefsProvider, serviceProv, localProvider, localProvider, 1)
        val chainProvider = UploaderFactory(appContext, prefsProvider, localProvider, serviceProv, lazyCacheProvider, localProvider, localProvider)
        val baseLazyProv = SchedulerFactory(lazyCacheProvider, localProvider, serviceProv, localProvider, 1)

        // cacheProvider is the last step, so every provider and factory above must already exist.
        cacheProvider = ProviderFactory.provider(CompositeFactory(base, lazyFactory, prefsLocalProvider, chainProvider, baseLazyProv, 0))
    }

    fun closeStore() {
        (appProvider.get() as EventStore).close()
    }

    override fun close() {
        closeStore()
    }
}
