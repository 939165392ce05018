/*
 * Builds a new ResourceManager from injected providers each time get() is called. The private
 * constructor stores seventeen providers, and create is the way to make a factory. On get(), the
 * context, keyed registry, store, plugin and both executors are read right away, most other
 * dependencies are wrapped with Providers.lazy, and the task scheduler and key providers are
 * handed over as they are. Every call returns a distinct ResourceManager, so callers that need a
 * single instance must keep the one they get.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import android.content.Context;

import com.google.android.libraries.navigation.internal.base.Optional;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.Providers;
import com.google.android.libraries.navigation.internal.filter.BitmapFilter;
import com.google.android.libraries.navigation.internal.flags.FlagsHolder;
import com.google.android.libraries.navigation.internal.inject.Lazy;
import com.google.android.libraries.navigation.internal.keyed.KeyedRegistry;
import com.google.android.libraries.navigation.internal.keyed.KeyedStore;
import com.google.android.libraries.navigation.internal.keyspec.KeySpec;
import com.google.android.libraries.navigation.internal.keystore.KeyStore;
import com.google.android.libraries.navigation.internal.plugin.Plugin;
import com.google.android.libraries.navigation.internal.policy.PolicyHolder;
import com.google.android.libraries.navigation.internal.provider.Provider;
import com.google.android.libraries.navigation.internal.request.RequestKey;
import com.google.android.libraries.navigation.internal.request.RequestValue;
import com.google.android.libraries.navigation.internal.resourcesettings.ResourceSettings;
import com.google.android.libraries.navigation.internal.scheduling.TaskScheduler;
import com.google.android.libraries.navigation.internal.settings.CacheSettings;
import com.google.android.libraries.navigation.internal.softcache.AccountEarnings;
import com.google.android.libraries.navigation.internal.time.Clock;

import java.util.concurrent.Executor;

public final class ResourceModuleFactory
        implements Factory {
  /**
   * Read on every get(); its Context becomes the first ResourceManager argument.
   */
  private final Provider<Context> contextProvider;
  private final Provider<KeyedRegistry<KeySpec.Key, KeySpec.Value>> requestQueueProviderProvider;
  private final Provider<KeyedStore<RequestKey, RequestValue>> loaderProvider;
  private final Provider<Plugin> pluginElementProvider;
  /**
   * Wrapped with Providers.lazy and passed as the soft cache argument rather than read in get().
   */
  private final Provider<AccountEarnings> accountEarningsProvider;
  /**
   * Handed over as a Provider, not a value, so ResourceManager obtains a TaskScheduler from it
   * whenever it calls get.
   */
  private final Provider<TaskScheduler> taskSchedulerProvider;
  /**
   * The default and I/O executors share the Executor type, so their order in the ResourceManager
   * call is the only thing that tells them apart.
   */
  private final Provider<Executor> defaultTaskExecutorProvider;
  private final Provider<Executor> ioExecutorProviderProvider;
  private final Provider<Optional<BitmapFilter>> rendererProvider;
  private final Provider<Clock> clockProvider;
  private final Provider<ResourceSettings> cacheProvider;
  private final Provider<com.bumptech.glide.RequestManager> glideProvider;
  /**
   * Declared as a Provider of String; the constructor and create take a StringProvider for it,
   * which is passed on without being read.
   */
  private final Provider<String> keyProvider;
  private final Provider<KeyStore> keyStoreProvider;
  private final Provider<CacheSettings> cacheSettingsProvider;
  private final Provider<PolicyHolder> policyProvider;
  private final Provider<FlagsHolder> flagsProvider;

  private ResourceModuleFactory(
          Provider contextProvider,
          Provider requestQueueProviderProvider,
          Provider loaderProvider,
          Provider pluginElementProvider,
          Provider accountEarningsProvider,
          Provider taskSchedulerProvider,
          Provider defaultTaskExecutorProvider,
          Provider ioExecutorProviderProvider,
          Provider rendererProvider,
          Provider clockProvider,
          Provider cacheProvider,
          Provider glideProvider,
          StringProvider keyProvider,
          Provider keyStoreProvider,
          Provider cacheSettingsProvider,
          Provider policyProvider,
          Provider flagsProvider
  ) {
    this.contextProvider = contextProvider;
    this.requestQueueProviderProvider = requestQueueProviderProvider;
    this.loaderProvider = loaderProvider;
    this.pluginElementProvider = pluginElementProvider;
    this.accountEarningsProvider = accountEarningsProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.defaultTaskExecutorProvider = defaultTaskExecutorProvider;
    this.ioExecutorProviderProvider = ioExecutorProviderProvider;
    this.rendererProvider = rendererProvider;
    this.clockProvider = clockProvider;
    this.cacheProvider = cacheProvider;
    this.glideProvider = glideProvider;
    this.keyProvider = keyProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.cacheSettingsProvider = cacheSettingsProvider;
    this.policyProvider = policyProvider;
    this.flagsProvider = flagsProvider;
  }

  @Override
  public final Object get() {
    // Each call reads these providers again, so a provider that returns new objects gives each
    // ResourceManager its own instances.
    Context possibleContext = this.contextProvider.get();
    KeyedRegistry<KeySpec.Key, KeySpec.Value> uiTasks = this.requestQueueProviderProvider.get();
    KeyedStore<RequestKey, RequestValue> requestStore = this.loaderProvider.get();
    Plugin plugin = this.pluginElementProvider.get();
    // These Lazy values are untyped, so their position in the ResourceManager call is the only
    // thing tying each one to its role; reordering them still compiles.
    Lazy softCache = Providers.lazy(this.accountEarningsProvider);
    Provider<TaskScheduler> taskScheduler = this.taskSchedulerProvider;
    Executor defaultExecutor = this.defaultTaskExecutorProvider.get();
    Executor ioExecutor = this.ioExecutorProviderProvider.get();
    Lazy realProvider = Providers.lazy(this.rendererProvider);
    Lazy clock = Providers.lazy(this.clockProvider);
    Lazy resourceSettings = Providers.lazy(this.cacheProvider);
    Lazy resourceRecyclerCache2 = Providers.lazy(this.glideProvider);
    Provider<String> overlayProvider2 = this.keyProvider;
    Lazy keyStore2 = Providers.lazy(this.keyStoreProvider);
    Lazy cacheSettings2 = Providers.lazy(this.cacheSettingsProvider);
    Providers.lazy(this.policyProvider);
    Lazy flagsHolder2 = Providers.lazy(this.flagsProvider);
    // A new ResourceManager is built on every call, and this factory caches nothing.
    ResourceManager resourceManager = new ResourceManager(
            possibleContext,
            uiTasks,
            plugin,
            softCache,
            taskScheduler,
            defaultExecutor,
            ioExecutor,
            realProvider,
            clock,
            resourceSettings,
            resourceRecyclerCache2,
            overlayProvider2,
            keyStore2,
            cacheSettings2,
            flagsHolder2);

    return resourceManager;
  }

  /**
   * Static entry point that forwards its arguments in the same order to the private constructor,
   * so callers must supply providers in exactly this order.
   */
  public static ResourceModuleFactory create(
          final Provider contextProvider,
          final Provider requestQueueProviderProvider,
          final Provider loaderProvider,
          final Provider pluginElementProvider,
          final Provider accountEarningsProvider,
          final Provider taskSchedulerProvider,
          final Provider defaultTaskExecutorProvider,
          final Provider ioExecutorProviderProvider,
          final Provider rendererProvider,
          final Provider clockProvider,
          final Provider cacheProvider,
          final Provider glideProvider,
          final StringProvider keyProvider,
          final Provider keyStoreProvider,
          final Provider cacheSettingsProvider,
          final Provider policyProvider,
          final Provider flagsProvider) {

    return new ResourceModuleFactory(
            contextProvider,
            requestQueueProviderProvider,
            loaderProvider,
            pluginElementProvider,
            accountEarningsProvider,
            taskSchedulerProvider,
            defaultTaskExecutorProvider,
            ioExecutorProviderProvider,
            rendererProvider,
            clockProvider,
            cacheProvider,
            glideProvider,
            keyProvider,
            keyStoreProvider,
            cacheSettingsProvider,
            policyProvider,
            flagsProvider);
  }
}
