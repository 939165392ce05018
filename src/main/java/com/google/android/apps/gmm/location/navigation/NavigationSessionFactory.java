/*
 * Holds providers for the collaborators of a navigation session. On each create call it pulls one
 * value from each provider, checks the values and passes them, with the caller's listener and
 * options, to the a_2 constructor. Null failures are reported through checkArgumentNotNull by
 * argument index. The indexes differ between phases: the constructor numbers providers 1 to 21 in
 * parameter order, while create numbers the session arguments, so one index can name different
 * things.
 */
package com.google.android.apps.gmm.location.navigation;

import android.content.Context;
import android.os.Looper;

import com.google.android.libraries.navigation.internal.aab.ar;
import com.google.android.libraries.navigation.internal.abe.bh_2;
import com.google.android.libraries.navigation.internal.aih.a_2;
import com.google.android.libraries.navigation.internal.hx.y_2;
import com.google.android.libraries.navigation.internal.jy.t_2;

import java.util.concurrent.Executor;

public final class NavigationSessionFactory {
  public final a_2<Context> contextProvider;
  /**
   * create passes this provider itself to the session instead of calling a() on it, so it is never
   * null-checked at create time.
   */
  public final a_2<ar<com.google.android.libraries.navigation.internal.ef.f_2>> routeSourceProvider;
  public final a_2<com.google.android.libraries.navigation.internal.iy.h_2> locationProvider;
  public final a_2<com.google.android.libraries.navigation.internal.iy.l_2> sensorProvider;
  public final a_2<ar<y_2>> configProvider;
  public final a_2<com.google.android.libraries.navigation.internal.te.g_2> snappingConfigProvider;
  public final a_2<com.google.android.libraries.navigation.internal.te.k_2> modeProvider;
  public final a_2<ar<com.google.android.libraries.navigation.internal.sw.a_2>> mapDataProvider;
  public final a_2<com.google.android.libraries.navigation.internal.ik.b_2> stateProvider;
  public final a_2<com.google.android.libraries.navigation.internal.mv.d_2> mapMatcherProvider;
  public final a_2<com.google.android.libraries.navigation.internal.oz.b_2> eventBusProvider;
  public final a_2<bh_2> threadProvider;
  public final a_2<Executor> executorProvider;
  public final a_2<Looper> looperProvider;
  public final a_2<com.google.android.libraries.navigation.internal.mm.a_2> loggerProvider;
  public final a_2<com.google.android.libraries.navigation.internal.me.a_2> listenerProvider;
  public final a_2<t_2> settingsProvider;
  public final a_2<com.google.android.libraries.navigation.internal.ke.d_2> timerProvider;
  public final a_2<com.google.android.libraries.navigation.internal.iu.a_2> statsProvider;
  public final a_2<com.google.android.libraries.navigation.internal.ef.g_2> tracerProvider;
  public final a_2<com.google.android.libraries.navigation.internal.em.b_2> prefsProvider;

  /**
   * Takes 21 providers, none of which may be null.
   */
  public NavigationSessionFactory(
      a_2<Context> contextProvider,
      a_2<ar<com.google.android.libraries.navigation.internal.ef.f_2>> routeSourceProvider,
      a_2<com.google.android.libraries.navigation.internal.iy.h_2> locationProvider,
      a_2<com.google.android.libraries.navigation.internal.iy.l_2> sensorProvider,
      a_2<ar<y_2>> configProvider,
      a_2<com.google.android.libraries.navigation.internal.te.g_2> snappingConfigProvider,
      a_2<com.google.android.libraries.navigation.internal.te.k_2> modeProvider,
      a_2<ar<com.google.android.libraries.navigation.internal.sw.a_2>> mapDataProvider,
      a_2<com.google.android.libraries.navigation.internal.ik.b_2> stateProvider,
      a_2<com.google.android.libraries.navigation.internal.mv.d_2> mapMatcherProvider,
      a_2<com.google.android.libraries.navigation.internal.oz.b_2> eventBusProvider,
      a_2<bh_2> threadProvider,
      a_2<Executor> executorProvider,
      a_2<Looper> looperProvider,
      a_2<com.google.android.libraries.navigation.internal.mm.a_2> loggerProvider,
      a_2<com.google.android.libraries.navigation.internal.me.a_2> listenerProvider,
      a_2<t_2> settingsProvider,
      a_2<com.google.android.libraries.navigation.internal.ke.d_2> timerProvider,
      a_2<com.google.android.libraries.navigation.internal.iu.a_2> statsProvider,
      a_2<com.google.android.libraries.navigation.internal.ef.g_2> tracerProvider,
      a_2<com.google.android.libraries.navigation.internal.em.b_2> prefsProvider) {
    // Each check runs before its assignment, so a null provider throws with its index, for example
    // 1 for contextProvider and 21 for prefsProvider, and no factory is built.
    checkArgumentNotNull(contextProvider, 1);
    this.contextProvider = contextProvider;
    checkArgumentNotNull(routeSourceProvider, 2);
    this.routeSourceProvider = routeSourceProvider;
    checkArgumentNotNull(locationProvider, 3);
    this.locationProvider = locationProvider;
    checkArgumentNotNull(sensorProvider, 4);
    this.sensorProvider = sensorProvider;
    checkArgumentNotNull(configProvider, 5);
    this.configProvider = configProvider;
    checkArgumentNotNull(snappingConfigProvider, 6);
    this.snappingConfigProvider = snappingConfigProvider;
    checkArgumentNotNull(modeProvider, 7);
    this.modeProvider = modeProvider;
    checkArgumentNotNull(mapDataProvider, 8);
    this.mapDataProvider = mapDataProvider;
    checkArgumentNotNull(stateProvider, 9);
    this.stateProvider = stateProvider;
    checkArgumentNotNull(mapMatcherProvider, 10);
    this.mapMatcherProvider = mapMatcherProvider;
    checkArgumentNotNull(eventBusProvider, 11);
    this.eventBusProvider = eventBusProvider;
    checkArgumentNotNull(threadProvider, 12);
    this.threadProvider = threadProvider;
    checkArgumentNotNull(executorProvider, 13);
    this.executorProvider = executorProvider;
    checkArgumentNotNull(looperProvider, 14);
    this.looperProvider = looperProvider;
    checkArgumentNotNull(loggerProvider, 15);
    this.loggerProvider = loggerProvider;
    checkArgumentNotNull(listenerProvider, 16);
    this.listenerProvider = listenerProvider;
    checkArgumentNotNull(settingsProvider, 17);
    this.settingsProvider = settingsProvider;
    checkArgumentNotNull(timerProvider, 18);
    this.timerProvider = timerProvider;
    checkArgumentNotNull(statsProvider, 19);
    this.statsProvider = statsProvider;
    checkArgumentNotNull(tracerProvider, 20);
    this.tracerProvider = tracerProvider;
    checkArgumentNotNull(prefsProvider, 21);
    this.prefsProvider = prefsProvider;
  }

  /**
   * Builds a new session per call; listener and opts come from the caller, and everything else
   * comes from the providers.
   */
  public final com.google.android.apps.gmm.location.navigation.a_2 create(
    com.google.android.apps.gmm.location.navigation.a_2.Listener listener, com.google.android.apps.gmm.location.navigation.a_2.Options opts) {
    // a() is called once per create call on each provider except routeSourceProvider, in this
    // order. A null value stops creation before any later provider is queried.
    Context context = contextProvider.a();
    checkArgumentNotNull(context, 1);
    // The caller's own arguments are checked right after the context, as indexes 3 and 4; index 2
    // is not used in create.
    checkArgumentNotNull(listener, 3);
    checkArgumentNotNull(opts, 4);
    com.google.android.libraries.navigation.internal.iy.h_2 location = locationProvider.a();
    checkArgumentNotNull(location, 5);
    // Only validated; the session does not receive this value.
    checkArgumentNotNull(sensorProvider.a(), 6);
    ar<y_2> config = configProvider.a();
    checkArgumentNotNull(config, 7);
    com.google.android.libraries.navigation.internal.te.g_2 snappingConfig = snappingConfigProvider.a();
    checkArgumentNotNull(snappingConfig, 8);
    com.google.android.libraries.navigation.internal.te.k_2 mode = modeProvider.a();
    checkArgumentNotNull(mode, 9);
    ar<com.google.android.libraries.navigation.internal.sw.a_2> mapData = mapDataProvider.a();
    checkArgumentNotNull(mapData, 10);
    com.google.android.libraries.navigation.internal.ik.b_2 state = stateProvider.a();
    checkArgumentNotNull(state, 11);
    com.google.android.libraries.navigation.internal.mv.d_2 mapMatcher = mapMatcherProvider.a();
    checkArgumentNotNull(mapMatcher, 12);
    com.google.android.libraries.navigation.internal.oz.b_2 eventBus = eventBusProvider.a();
    checkArgumentNotNull(eventBus, 13);
    bh_2 thread = threadProvider.a();
    checkArgumentNotNull(thread, 14);
    Executor executor = executorProvider.a();
    checkArgumentNotNull(executor, 15);
    Looper looper = looperProvider.a();
    checkArgumentNotNull(looper, 16);
    com.google.android.libraries.navigation.internal.mm.a_2 logger = loggerProvider.a();
    checkArgumentNotNull(logger, 17);
    com.google.android.libraries.navigation.internal.me.a_2 eventListener = listenerProvider.a();
    checkArgumentNotNull(eventListener, 18);
    // The settings value is passed on unchecked, so index 19 is never reported and the session can
    // receive null here.
    t_2 settings = settingsProvider.a();
    com.google.android.libraries.navigation.internal.ke.d_2 timer = timerProvider.a();
    checkArgumentNotNull(timer, 20);
    com.google.android.libraries.navigation.internal.iu.a_2 stats = statsProvider.a();
    checkArgumentNotNull(stats, 21);
    com.google.android.libraries.navigation.internal.ef.g_2 tracer = tracerProvider.a();
    checkArgumentNotNull(tracer, 22);
    com.google.android.libraries.navigation.internal.em.b_2 prefs = prefsProvider.a();
    checkArgumentNotNull(prefs, 23);
    // The argument order must match the a_2 constructor; apart from routeSourceProvider, every
    // argument is a value obtained above.
    return new com.google.android.apps.gmm.location.navigation.a_2(
      context,
      routeSourceProvider,
      listener,
      opts,
      location,
      config,
      snappingConfig,
      mode,
      mapData,
      state,
      mapMatcher,
      eventBus,
      thread,
      executor,
      looper,
      logger,
      eventListener,
      settings,
      timer,
      stats,
      tracer,
      prefs);
  }

  /**
   * Throws NullPointerException for a null value, with a message ending in the index; for example,
   * a null timer in create ends with "Argument index: 20". Non-null values have no effect.
   */
  public static void checkArgumentNotNull(Object value, int argIndex) {
    if (value == null) {
      throw new NullPointerException(
        (new StringBuilder(96)).append(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argIndex).toString());
    }
  }
}
