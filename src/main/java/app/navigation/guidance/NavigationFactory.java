/*
 * Factory that stores twenty-one injected providers and, on each a() call, builds a new
 * NavigationSessionFactory from them. The constructor only copies references into final fields. No
 * provider is invoked here, so resolving the actual values is left to the session factory that
 * receives them. Swapping two providers of compatible raw type compiles silently, so keep the
 * parameter, field and argument positions aligned when editing.
 */
package app.navigation.guidance;

import android.content.Context;
import android.os.Looper;

import com.google.android.libraries.navigation.environment.bw;
import com.google.android.libraries.navigation.internal.aab.ar;
import com.google.android.libraries.navigation.internal.abe.bh_2;

import java.util.concurrent.Executor;

public final class NavigationFactory
    implements com.google.android.libraries.navigation.internal.ahi.d_2
{
    public final com.google.android.libraries.navigation.internal.aih.a_2<Context> context;
    /**
     * Fields typed ar<...> hold providers of a wrapped value, not the value itself. This field is
     * filled from the second constructor argument, eventIso_Provider, not from the parameter named
     * eventBusProvider.
     */
    public final com.google.android.libraries.navigation.internal.aih.a_2<ar<com.google.android.libraries.navigation.internal.ef.f_2>> eventBusProvider;
    public final com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.iy.h_2> sensorManager;
    public final com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.iy.l_2> locationReporter;
    public final com.google.android.libraries.navigation.internal.aih.a_2<ar<com.google.android.libraries.navigation.internal.hx.y_2>> routeProvider;
    public final com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.te.g_2> routeRepository;
    public final com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.te.k_2> routeStore;
    public final com.google.android.libraries.navigation.internal.aih.a_2<ar<com.google.android.libraries.navigation.internal.sw.a_2>> roadProvider;
    /**
     * Filled from the ninth constructor argument, the parameter named eventBusProvider. Keep this
     * pairing in mind when reordering parameters.
     */
    public final com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.ik.b_2> eventBus;
    public final com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.mv.d_2> preferences;
    public final com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.oz.b_2> clock;
    public final com.google.android.libraries.navigation.internal.aih.a_2<bh_2> scheduler;
    public final com.google.android.libraries.navigation.internal.aih.a_2<Executor> executor;
    public final com.google.android.libraries.navigation.internal.aih.a_2<Looper> looper;
    public final com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.mm.a_2> session;
    public final com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.me.a_2> logger;
    public final com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.jy.t_2> timeSource;
    public final com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.ke.d_2> settings;
    public final com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.iu.a_2> featureFlags;
    public final com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.ef.g_2> config;
    public final com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.em.b_2> metrics;

    /**
     * Every parameter except config_Provider is a raw provider type, so the assignments to the
     * generic fields are unchecked. A provider of the wrong element type compiles here and fails
     * only later, where its value is used as the declared type.
     */
    public NavigationFactory(
        com.google.android.libraries.navigation.internal.aih.a_2 context_Provider,
        com.google.android.libraries.navigation.internal.aih.a_2 eventIso_Provider,
        com.google.android.libraries.navigation.internal.aih.a_2 sensorManager_Provider,

        com.google.android.libraries.navigation.internal.aih.a_2 locationReporter_Provider,
        com.google.android.libraries.navigation.internal.aih.a_2 routeProvider_Provider,
        com.google.android.libraries.navigation.internal.aih.a_2 routeRepository_Provider,

        com.google.android.libraries.navigation.internal.aih.a_2 routeStore_Provider,
        com.google.android.libraries.navigation.internal.aih.a_2 roadProvider_Provider,
        com.google.android.libraries.navigation.internal.aih.a_2 eventBusProvider,

        com.google.android.libraries.navigation.internal.aih.a_2 preferences_Provider,
        com.google.android.libraries.navigation.internal.aih.a_2 clock_Provider,
        com.google.android.libraries.navigation.internal.aih.a_2 scheduler_Provider,

        com.google.android.libraries.navigation.internal.aih.a_2 executor_Provider,
        com.google.android.libraries.navigation.internal.aih.a_2 looper_Provider,
        com.google.android.libraries.navigation.internal.aih.a_2 session_Provider,

        com.google.android.libraries.navigation.internal.aih.a_2 logger_Provider,
        com.google.android.libraries.navigation.internal.aih.a_2 timeSource_Provider,
        com.google.android.libraries.navigation.internal.aih.a_2 settings_Provider,

        com.google.android.libraries.navigation.internal.aih.a_2 featureFlags_Provider,
        bw config_Provider,
        com.google.android.libraries.navigation.internal.aih.a_2 metrics_Provider)
    {
        // Plain copies in the same groups of three as the parameter list. The order here is what
        // a() later forwards, so a parameter added here also needs a matching field and argument.
        this.context = context_Provider;
        this.eventBusProvider =  eventIso_Provider;
        this.sensorManager =  sensorManager_Provider;

        this.locationReporter =  locationReporter_Provider;
        this.routeProvider =  routeProvider_Provider;
        this.routeRepository =  routeRepository_Provider;

        this.routeStore =  routeStore_Provider;
        this.roadProvider =  roadProvider_Provider;
        this.eventBus = eventBusProvider;

        this.preferences =  preferences_Provider;
        this.clock =  clock_Provider;
        this.scheduler =  scheduler_Provider;

        this.executor =  executor_Provider;
        this.looper =  looper_Provider;
        this.session =  session_Provider;

        this.logger =  logger_Provider;
        this.timeSource =  timeSource_Provider;
        this.settings =  settings_Provider;

        this.featureFlags =  featureFlags_Provider;
        // config_Provider arrives as bw and is cast first to the raw provider type, which is
        // checked at runtime and throws ClassCastException if the object is not an a_2. The cast
        // to the typed provider is unchecked, so a mismatched element type surfaces only where the
        // config value is read.
        this.config =  (com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.ef.g_2>) (com.google.android.libraries.navigation.internal.aih.a_2) config_Provider;
        this.metrics =  metrics_Provider;
    }

    /**
     * Returns a fresh NavigationSessionFactory on every call, with no caching, so two calls give
     * two distinct objects sharing the same providers. The providers are passed in field order, so
     * the session factory receives eventIso_Provider second and eventBusProvider ninth.
     */
    @Override
    public Object a()
    {
        return new com.google.android.apps.gmm.location.navigation.NavigationSessionFactory(
                this.context,
                this.eventBusProvider,
                this.sensorManager,

                this.locationReporter,
                this.routeProvider,
                this.routeRepository,

                this.routeStore,
                this.roadProvider,
                this.eventBus,

                this.preferences,
                this.clock,
                this.scheduler,

                this.executor,
                this.looper,
                this.session,

                this.logger,
                this.timeSource,
                this.settings,

                this.featureFlags,
                this.config,
                this.metrics);
    }
}
