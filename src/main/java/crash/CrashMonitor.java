/*
 * Turns app lifecycle callbacks and native crash reports into logged monitoring events. c()
 * registers this listener, counts a pending initialization event and schedules a MonitoringTask
 * and a CrashLoopTask on the executor; the first activity creation counts and schedules its own
 * event. onEvent builds a crash record with the current activity name, app info and, when loop
 * monitoring is on, a crash-loop state kept in an on-disk counter, then waits a bounded time for
 * it to be sent. It then drains the pending counters it shares with MonitoringTask and may call
 * the configured crash-loop callback.
 */
package crash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;

import com.google.android.libraries.navigation.internal.aab.ar;
import com.google.android.libraries.navigation.internal.aab.cb;
import com.google.android.libraries.navigation.internal.abe.ay;
import com.google.android.libraries.navigation.internal.abe.bd_2;
import com.google.android.libraries.navigation.internal.abe.z_2;
import com.google.android.libraries.navigation.internal.aig.af_2;
import com.google.android.libraries.navigation.internal.aig.aj_2;
import com.google.android.libraries.navigation.internal.xe.aq;
import com.google.android.libraries.navigation.internal.xe.bb_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CrashMonitor extends CrashEventListener implements com.google.android.libraries.navigation.internal.xi.a_2.b_2,
        com.google.android.libraries.navigation.internal.xi.a_2.c_2,
        com.google.android.libraries.navigation.internal.xi.a_2.e,
        com.google.android.libraries.navigation.internal.xi.a_2.g_2,
        com.google.android.libraries.navigation.internal.xm.q_2 {

    public final Context context;
    public final Executor executor;
    public final com.google.android.libraries.navigation.internal.ahh.a_2<CrashConfiguration> stateProvider;
    public final ar<com.google.android.libraries.navigation.internal.aih.a_2<MonitorRegistry>> listenerProvider;
    public final com.google.android.libraries.navigation.internal.xi.c_2 eventRegistry;
    public final com.google.android.libraries.navigation.internal.ya.f_2 samplingDecider;
    public final com.google.android.libraries.navigation.internal.xm.n eventLogger;
    public final com.google.android.libraries.navigation.internal.aih.a_2<CrashLoopMonitorConfig> configProvider;
    /**
     * Built in the constructor from CrashLoopMonitorFactory's providers; onEvent reads its enabled
     * flag, start time, config and file sources directly.
     */
    public final CrashLoopMonitor loopDetector;
    /**
     * Supplies the wait limits for sending a crash event: extraCount or loopCount in milliseconds,
     * chosen by the current thread in onEvent.
     */
    public final com.google.android.libraries.navigation.internal.aih.a_2<CrashLoopRecord> timeoutProvider;
    /**
     * Flipped once by getAndSet in a(Activity, Bundle), so only the first activity creation
     * schedules an event.
     */
    public final AtomicBoolean firstActivityLaunched = new AtomicBoolean(false);
    /**
     * Pending startup events. A scheduler increments a counter before submitting its
     * MonitoringTask, and both the task and onEvent decrement it, so whichever finds a positive
     * count first sends the event.
     */
    public final AtomicInteger crashInitCount = new AtomicInteger();
    public final AtomicInteger firstActivityCount = new AtomicInteger();
    public final AtomicInteger customLaunchCount = new AtomicInteger();
    /**
     * Makes the crash-loop-monitor-initialized event go out at most once per instance, on the
     * first crash that finds loop monitoring enabled.
     */
    public final AtomicBoolean loopMonitorStarted = new AtomicBoolean(false);
    /**
     * Set in b(Activity) and cleared in c(Activity); volatile so onEvent, on whatever thread
     * reports the crash, reads the latest value.
     */
    public volatile aq activityName;

    static {
        com.google.android.libraries.navigation.internal.aaf.h_2.a("com/google/android/libraries/performance/primes/metrics/crash/q");
    }

    /**
     * Only stores collaborators and builds the loop detector; nothing is registered or scheduled
     * until c() runs. The logger comes from loggerFactory with z_2.INSTANCE and the same
     * configuration that onEvent reads.
     */
    public CrashMonitor(com.google.android.libraries.navigation.internal.xm.o_2 loggerFactory, Context context, Executor executor,
                        com.google.android.libraries.navigation.internal.ahh.a_2<CrashConfiguration> configuration,
                        ar<com.google.android.libraries.navigation.internal.aih.a_2<MonitorRegistry>> traceMonitorProvider,
                        com.google.android.libraries.navigation.internal.xi.c_2 eventProducerRegistry,
                        com.google.android.libraries.navigation.internal.ya.f_2 samplingDecider,
                        com.google.android.libraries.navigation.internal.aih.a_2<CrashLoopRecord> apiTimeoutProvider,
                        com.google.android.libraries.navigation.internal.aih.a_2<CrashLoopMonitorConfig> loopMonitorConfigProvider, CrashLoopMonitorFactory crashLoopMonitorFactory) {
        new AtomicBoolean();
        this.stateProvider = configuration;
        this.listenerProvider = traceMonitorProvider;
        this.eventRegistry = eventProducerRegistry;
        this.samplingDecider = samplingDecider;
        this.eventLogger = loggerFactory.a(z_2.INSTANCE, configuration, null);
        this.context = context;
        this.executor = executor;
        this.timeoutProvider = apiTimeoutProvider;
        this.configProvider = loopMonitorConfigProvider;
        // These two are passed to the loop detector as its directory and app identifier sources,
        // from which onEvent forms the counter file.
        CrashDirProvider crashDirProvider = new CrashDirProvider(context);
        AppIdProvider appIdProvider = new AppIdProvider(context);
        // Each dependency taken from the factory is checked with checkNotNull under its own index
        // before the detector is built.
        Executor loopExecutor = crashLoopMonitorFactory.executorProvider.a();
        CrashLoopMonitorFactory.checkNotNull(loopExecutor, 3);
        com.google.android.libraries.navigation.internal.ahh.a_2<CrashConfiguration> loopConfiguration = crashLoopMonitorFactory.configProvider.a();
        CrashLoopMonitorFactory.checkNotNull(loopConfiguration, 4);
        com.google.android.libraries.navigation.internal.xm.o_2 loopLoggerFactory = crashLoopMonitorFactory.loggerProvider.a();
        CrashLoopMonitorFactory.checkNotNull(loopLoggerFactory, 5);
        com.google.android.libraries.navigation.internal.aih.a_2<CrashLoopMonitorConfig> loopConfigProvider = crashLoopMonitorFactory.configurationProvider;
        this.loopDetector = new CrashLoopMonitor(crashDirProvider, appIdProvider,
                loopExecutor, loopConfiguration, loopLoggerFactory, loopConfigProvider);
    }

    /**
     * Startup entry point. The counter is incremented before the task is submitted so the task's
     * decrement finds a pending count; if a crash arrives first, onEvent sends that event itself
     * and the task then skips it.
     */
    @Override
    public final void c() {
        // Registration with the monitor registry is skipped when listenerProvider.c() is false;
        // registration with eventRegistry always happens.
        if (this.listenerProvider.c()) {
            this.listenerProvider.a().a().register(this);
        }
        this.eventRegistry.a(this);

        AtomicInteger initCounter = this.crashInitCount;
        initCounter.getAndIncrement();
        MonitoringTask crashInitTask = new MonitoringTask(
                this,
                initCounter,
                aj_2.k_2.c_2.PRIMES_CRASH_MONITORING_INITIALIZED
        );
        bb_2.a(com.google.android.libraries.navigation.internal.abe.ar.a(crashInitTask, this.executor));

        bb_2.a(com.google.android.libraries.navigation.internal.abe.ar.a(
                new CrashLoopTask(this, 0), this.executor));
    }

    /**
     * Only the first call over the instance's life counts, since getAndSet returns true for every
     * later call.
     */
    @Override
    public final void a(Activity activity, Bundle bundle) {
        if (!this.firstActivityLaunched.getAndSet(true)) {
            AtomicInteger activityCounter = this.firstActivityCount;
            activityCounter.getAndIncrement();
            MonitoringTask firstActivityTask = new MonitoringTask(
                    this,
                    activityCounter,
                    aj_2.k_2.c_2.PRIMES_FIRST_ACTIVITY_LAUNCHED
            );
            bb_2.a(com.google.android.libraries.navigation.internal.abe.ar.a(firstActivityTask, this.executor));
        }
    }

    /**
     * The class recorded here becomes field e of a crash record; c(Activity) clears it so a crash
     * with no tracked activity leaves that field unset.
     */
    @Override
    public final void b(Activity activity) {
        this.activityName = aq.a(null, activity.getClass());
    }

    @Override
    public final void c(Activity activity) {
        this.activityName = null;
    }

    /**
     * Schedules a CrashLoopTask with argument 1, where c() uses 0.
     */
    @Override
    public final void a(Activity activity) {
        bb_2.a(com.google.android.libraries.navigation.internal.abe.ar.a(new CrashLoopTask(this, 1), this.executor));
    }

    /**
     * Computes the app identifier from the context afresh on every a() call, wrapped with ar.b.
     */
    public static final class AppIdProvider implements cb {
        public final Context context;

        public AppIdProvider(Context context) {
            this.context = context;
        }

        @Override
        public final Object a() {
            return ar.b(com.google.android.libraries.navigation.internal.yj.a_2.a(this.context));
        }
    }

    public static final class CrashDirProvider implements cb {
        public final Context context;

        public CrashDirProvider(Context context) {
            this.context = context;
        }

        /**
         * Offers the constant aab.b_2.a when pt.b_2.b(context) is true; otherwise the primes/crash
         * folder under the app's files dir, which the counter write creates with mkdirs if opening
         * fails.
         */
        @Override
        public final Object a() {
            return com.google.android.libraries.navigation.internal.pt.b_2.b(this.context)
                    ? com.google.android.libraries.navigation.internal.aab.b_2.a
                    : ar.c(new File(this.context.getFilesDir(), "primes/crash"));
        }
    }

    /**
     * Runs for each reported crash: builds the record, optionally tags its crash-loop state, sends
     * it with a bounded wait, flushes pending startup events, then maybe calls the crash-loop
     * callback. Every field write is preceded by the z()/p() guard on its builder and paired with
     * a presence bit in b.
     */
    @Override
    public final void onEvent(com.google.android.libraries.navigation.internal.agi.a_2 crashInfo) {
        aj_2.d_2.a_2 logEvent = (aj_2.d_2.a_2) aj_2.d_2.a.o();
        if (!logEvent.b.z()) {
            logEvent.p();
        }
        aj_2.d_2 logEvent2 = (aj_2.d_2) logEvent.b;
        // Bit 1 marks field c as set; the later writes use bits 4, 2, 0x10 and 0x200 for their own
        // fields.
        logEvent2.b |= 1;
        logEvent2.c = true;

        // When no activity is tracked this yields null, and field e and bit 4 stay unset.
        String activityName = aq.a(this.activityName);
        if (activityName != null) {
            if (!logEvent.b.z()) {
                logEvent.p();
            }
            aj_2.d_2 logEvent3 = (aj_2.d_2) logEvent.b;
            logEvent3.b |= 4;
            logEvent3.e = activityName;
        }

        // App info is best effort: a RuntimeException, including the explicit NullPointerException
        // when xj.a_2.a returns null, drops only this field and the crash is still logged.
        try {
            af_2.b_2.a_2 appInfo = (af_2.b_2.a_2) af_2.b_2.a.o();
            af_2.a_2 applicationInfo = com.google.android.libraries.navigation.internal.xj.a_2.a(this.context);
            if (!appInfo.b.z()) {
                appInfo.p();
            }
            af_2.b_2 appInfo2 = (af_2.b_2) appInfo.b;
            if (applicationInfo == null) {
                throw new NullPointerException();
            }
            appInfo2.c = applicationInfo;
            appInfo2.b |= 1;
            if (!logEvent.b.z()) {
                logEvent.p();
            }
            aj_2.d_2 logEvent4 = (aj_2.d_2) logEvent.b;
            af_2.b_2 appInfoProto = (af_2.b_2) appInfo.n();
            if (appInfoProto == null) {
                throw new NullPointerException();
            }
            logEvent4.d = appInfoProto;
            logEvent4.b |= 0x2;
        } catch (RuntimeException e) {
        }

        // This listener always labels the crash as NATIVE_CRASH.
        aj_2.d_2.c_2 crashType = aj_2.d_2.c_2.NATIVE_CRASH;
        if (!logEvent.b.z()) {
            logEvent.p();
        }
        aj_2.d_2 logEvent5 = (aj_2.d_2) logEvent.b;
        logEvent5.f = crashType.b;
        logEvent5.b |= 0x10;
        if (crashInfo != null) {
            if (!logEvent.b.z()) {
                logEvent.p();
            }
            aj_2.d_2 logEvent6 = (aj_2.d_2) logEvent.b;
            logEvent6.h = crashInfo;
            logEvent6.b |= 0x200;
        }

        // The record is built before the config check, so this work happens even when sending is
        // turned off.
        aj_2.d_2 event = (aj_2.d_2) logEvent.n();
        // Thread and VM StrictMode policies are relaxed to LAX before the file reads and writes
        // and the blocking wait below, so those are not flagged.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
        StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);

        CrashConfiguration config = this.stateProvider.a();
        // When config.b() is false the method stops here: nothing is sent, the pending counters
        // are left as they are and the callback is not called.
        if (!config.b()) {
            return;
        }

        com.google.android.libraries.navigation.internal.xg.e metadata = this.eventLogger.a();
        com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.aig.l_2.a_2> extensionProvider = config.getMetricExtensionProvider();
        com.google.android.libraries.navigation.internal.aig.l_2.a_2 extension;
        // extension stays null when there is no provider, when the provider throws a
        // RuntimeException, or when it returns a value equal to l_2.a_2.a.
        if (extensionProvider != null) {
            extension = null;
            try {
                extension = extensionProvider.a();
            } catch (RuntimeException e) {
            }
            if (com.google.android.libraries.navigation.internal.aig.l_2.a_2.a.equals(extension)) {
                extension = null;
            }
        } else {
            extension = null;
        }

        boolean terminatePrimes = false;
        if (isLoopMonitoringEnabled()) {
            CrashLoopMonitor loopMonitor = this.loopDetector;
            aj_2.d_2.b_2.a_2 loopInfo = (aj_2.d_2.b_2.a_2) aj_2.d_2.b_2.a.o();
            aj_2.d_2.b_2 loopStateProto;
            // getAndSet(false) means only the first crash checked after the detector was enabled
            // is classified; any later crash in the same run is recorded as NO_LOOP.
            if (!loopMonitor.enabled.getAndSet(false)) {
                if (!loopInfo.b.z()) {
                    loopInfo.p();
                }
                aj_2.d_2.b_2 noLoopState = (aj_2.d_2.b_2) loopInfo.b;
                noLoopState.c = aj_2.d_2.b_2.b_3.NO_LOOP.h;
                noLoopState.b |= 1;
                loopStateProto = (aj_2.d_2.b_2) loopInfo.n();
            } else {
                CrashLoopMonitorConfig loopConfig = loopMonitor.configProvider.a();
                // A crash more than logSize milliseconds of uptime after the detector started
                // counts as NO_LOOP_TIMEOUT. Example: start at 5000, crash at 20000, logSize 10000
                // gives 15000 > 10000.
                if (SystemClock.uptimeMillis() - loopMonitor.startTimeMillis > loopConfig.logSize) {
                    if (!loopInfo.b.z()) {
                        loopInfo.p();
                    }
                    aj_2.d_2.b_2 timeoutState = (aj_2.d_2.b_2) loopInfo.b;
                    timeoutState.c = aj_2.d_2.b_2.b_3.NO_LOOP_TIMEOUT.h;
                    timeoutState.b |= 1;
                    loopStateProto = (aj_2.d_2.b_2) loopInfo.n();
                } else {
                    ar<File> crashDir = loopMonitor.storageFileProvider.a();
                    ar<String> appId = loopMonitor.fileNameProvider.a();
                    // If either the directory or the app identifier is absent, c() false, the
                    // state is LOOP_STATE_ERROR and no file is touched.
                    if (crashDir.c() && appId.c()) {
                        CrashCounter loopFile = new CrashCounter(crashDir.a(), appId.a());
                        int previousCount;
                        // A counter that can't be loaded counts as 0 previous crashes; the
                        // previous count is stored in field d with bit 2 for every outcome below.
                        if (!loopFile.loadCounter()) {
                            previousCount = 0;
                        } else {
                            previousCount = loopFile.crashCount;
                        }
                        if (!loopInfo.b.z()) {
                            loopInfo.p();
                        }
                        aj_2.d_2.b_2 countedState = (aj_2.d_2.b_2) loopInfo.b;
                        countedState.b |= 2;
                        countedState.d = previousCount;
                        int crashCount = previousCount + 1;
                        // crashCount includes this crash. Example with thresholdCount 5: previous
                        // 4 gives 5 and LOOP_OVERFLOW, and the file is not updated, so the stored
                        // count stays at 4.
                        if (crashCount >= loopConfig.thresholdCount) {
                            if (!loopInfo.b.z()) {
                                loopInfo.p();
                            }
                            aj_2.d_2.b_2 overflowState = (aj_2.d_2.b_2) loopInfo.b;
                            overflowState.c = aj_2.d_2.b_2.b_3.LOOP_OVERFLOW.h;
                            overflowState.b |= 1;
                            loopStateProto = (aj_2.d_2.b_2) loopInfo.n();
                        } else {
                            // The file is reloaded and written only when this load succeeds, so a
                            // counter that could not be loaded above is not created here; the new
                            // value is the loaded crashCount plus one.
                            if (loopFile.loadCounter()) {
                                loopFile.crashCount++;
                                CrashLoopMonitorState.Builder counterBuilder =
                                        (CrashLoopMonitorState.Builder) CrashLoopMonitorState.DEFAULT_INSTANCE.o();
                                int updatedCount = loopFile.crashCount;
                                if (!counterBuilder.b.z()) {
                                    counterBuilder.p();
                                }
                                CrashLoopMonitorState counter = (CrashLoopMonitorState) counterBuilder.b;
                                counter.bitField |= 1;
                                counter.count = updatedCount;
                                CrashLoopMonitorState counterRecord = (CrashLoopMonitorState) counterBuilder.n();
                                // Retry once after creating the directory if the file can't be opened.
                                for (int attempt = 0; attempt < 2; attempt++) {
                                    // A second FileNotFoundException or any other IOException ends
                                    // the attempts silently; the state reported below is chosen
                                    // from crashCount either way.
                                    try (FileOutputStream stream = new FileOutputStream(loopFile.getStorageFile())) {
                                        counterRecord.b(stream);
                                        break;
                                    } catch (FileNotFoundException e) {
                                        if (attempt != 0) {
                                            break;
                                        }
                                        loopFile.directory.mkdirs();
                                    } catch (IOException e) {
                                        break;
                                    }
                                }
                            }
                            // Example with sampleSize 3 and thresholdCount 5: previous 2 gives 3
                            // and LOOP_DETECTED, previous 1 gives 2 and LOOP_COUNTED.
                            if (crashCount >= loopConfig.sampleSize) {
                                if (!loopInfo.b.z()) {
                                    loopInfo.p();
                                }
                                aj_2.d_2.b_2 detectedState = (aj_2.d_2.b_2) loopInfo.b;
                                detectedState.c = aj_2.d_2.b_2.b_3.LOOP_DETECTED.h;
                                detectedState.b |= 1;
                                loopStateProto = (aj_2.d_2.b_2) loopInfo.n();
                            } else {
                                if (!loopInfo.b.z()) {
                                    loopInfo.p();
                                }
                                aj_2.d_2.b_2 countState = (aj_2.d_2.b_2) loopInfo.b;
                                countState.c = aj_2.d_2.b_2.b_3.LOOP_COUNTED.h;
                                countState.b |= 1;
                                loopStateProto = (aj_2.d_2.b_2) loopInfo.n();
                            }
                        }
                    } else {
                        if (!loopInfo.b.z()) {
                            loopInfo.p();
                        }
                        aj_2.d_2.b_2 errorState = (aj_2.d_2.b_2) loopInfo.b;
                        errorState.c = aj_2.d_2.b_2.b_3.LOOP_STATE_ERROR.h;
                        errorState.b |= 1;
                        loopStateProto = (aj_2.d_2.b_2) loopInfo.n();
                    }
                }
            }

            // The finished event is copied into a builder obtained from its own a method, the loop
            // state goes into field i with bit 0x800, and a new event is built from it.
            aj_2.d_2.a_2 builder = (aj_2.d_2.a_2) ((com.google.android.libraries.navigation.internal.afw.aq.a_2) event.a(
                    com.google.android.libraries.navigation.internal.afw.aq.h_2.e, null)).a(event);
            if (!builder.b.z()) {
                builder.p();
            }
            event = (aj_2.d_2) builder.b;
            if (loopStateProto == null) {
                throw new NullPointerException();
            }
            event.i = loopStateProto;
            event.b |= 0x800;

            event = (aj_2.d_2) builder.n();
            // A state number that a() does not recognise comes back null and is treated as
            // LOOP_STATE_UNSPECIFIED; only LOOP_DETECTED later triggers the callback.
            aj_2.d_2.b_2.b_3 parsedState = aj_2.d_2.b_2.b_3.a(loopStateProto.c);
            if ((parsedState == null ? aj_2.d_2.b_2.b_3.LOOP_STATE_UNSPECIFIED : parsedState) == aj_2.d_2.b_2.b_3.LOOP_DETECTED) {
                terminatePrimes = true;
            }
        }

        try {
            // The wait limit is extraCount when ym.d_2.a reports true for the current thread and
            // loopCount otherwise. A timeout or any other failure of the send is ignored so the
            // crash path continues; an interrupt restores the thread's interrupt flag.
            long syncApiTimeout = com.google.android.libraries.navigation.internal.ym.d_2.a(Thread.currentThread()) ?
                    this.timeoutProvider.a().extraCount :
                    this.timeoutProvider.a().loopCount;
            com.google.android.libraries.navigation.internal.xm.n versionLogger = this.eventLogger;
            com.google.android.libraries.navigation.internal.xm.e eventBuilder = com.google.android.libraries.navigation.internal.xm.f_2.j();
            aj_2.m_2.a_2 monitoringEventBuilder = (aj_2.m_2.a_2) aj_2.m_2.a.o();
            if (!monitoringEventBuilder.b.z()) {
                monitoringEventBuilder.p();
            }
            aj_2.m_2 monitoringEvent = (aj_2.m_2) monitoringEventBuilder.b;
            if (event == null) {
                throw new NullPointerException();
            }
            monitoringEvent.h = event;
            monitoringEvent.b |= 0x40;

            // The crash record rides in field h with bit 0x40, sent with the extension, logger
            // metadata and the configured debug log size; get waits at most syncApiTimeout
            // milliseconds.
            versionLogger.b(eventBuilder.a((aj_2.m_2) monitoringEventBuilder.n()).a(extension).a(metadata)
                    .a(config.getDebugLogsSize()).a()).get(syncApiTimeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e5) {
            Thread.currentThread().interrupt();
        } catch (Throwable e6) {
        }

        // Sends one initialization event for each pending count the scheduled task has not yet
        // consumed, with the startup percentage turned into a fraction: 25 becomes 0.25.
        while (this.crashInitCount.getAndDecrement() > 0) {
            float monitoringRate = config.getStartupSamplePercentage();
            bd_2<Void> monitoringEvent1 = buildMonitoringEvent(
                    aj_2.k_2.c_2.PRIMES_CRASH_MONITORING_INITIALIZED, config, monitoringRate / 100.0f
            );
            bb_2.a(monitoringEvent1);
        }

        // Unlike the startup events, this ratio is passed to buildMonitoringEvent as is, without
        // dividing by 100.
        if (isLoopMonitoringEnabled() && !this.loopMonitorStarted.getAndSet(true)) {
            float monitoringRate = this.configProvider.a().ratio;
            bb_2.a(buildMonitoringEvent(
                    aj_2.k_2.c_2.PRIMES_CRASH_LOOP_MONITOR_INITIALIZED, config, monitoringRate));
        }

        // The first-activity and custom-launch counters are drained the same way as the
        // initialization counter.
        while (this.firstActivityCount.getAndDecrement() > 0) {
            float monitoringRate = config.getStartupSamplePercentage();
            bb_2.a(buildMonitoringEvent(
                    aj_2.k_2.c_2.PRIMES_FIRST_ACTIVITY_LAUNCHED, config, monitoringRate / 100.0f
            ));
        }

        while (this.customLaunchCount.getAndDecrement() > 0) {
            float monitoringRate = config.getStartupSamplePercentage();
            bb_2.a(buildMonitoringEvent(
                    aj_2.k_2.c_2.PRIMES_CUSTOM_LAUNCHED, config, monitoringRate / 100.0f
            ));
        }

        // Notify the crash-loop callback only when a loop was detected and a callback is set.
        if (!terminatePrimes || !config.getCrashLoopListener().c()) {
            return;
        }
        // Exceptions thrown by the callback are swallowed so they can't disturb the crash path.
        try {
            AppState crashCallback = config.getCrashLoopListener().a();
            crashCallback.onCrashLoopDetected();
        } catch (Throwable e15) {
        }
    }

    /**
     * Returns ay.a without logging when config.b() is false or the sampling decider rejects
     * samplingRate; otherwise logs a custom event holding the event type and a sampling
     * coefficient, with no extension or metadata attached, and returns the logger's result.
     */
    public final bd_2<Void> buildMonitoringEvent(aj_2.k_2.c_2 monitoringEventType,
                                                 CrashConfiguration overrideConfig, float samplingRate) {
        if (!overrideConfig.b()) {
            return (bd_2<Void>) ay.a;
        }

        if (!this.samplingDecider.a(samplingRate).a()) {
            return (bd_2<Void>) ay.a;
        }

        com.google.android.libraries.navigation.internal.xm.n versionLogger = this.eventLogger;
        com.google.android.libraries.navigation.internal.xm.e eventBuilder = com.google.android.libraries.navigation.internal.xm.f_2.j();

        aj_2.m_2.a_2 monitoringEvent = (aj_2.m_2.a_2) aj_2.m_2.a.o();
        aj_2.k_2.a_2 customEvent = (aj_2.k_2.a_2) aj_2.k_2.a.o();

        // The coefficient is the reciprocal truncated to int: rate 0.25 gives 4, rate 0.3 gives 3.
        int samplingCoefficient = (int) (1.0f / samplingRate);
        if (!customEvent.b.z()) {
            customEvent.p();
        }
        aj_2.k_2 customEvent2 = (aj_2.k_2) customEvent.b;
        customEvent2.b |= 0x2;
        customEvent2.d = samplingCoefficient;

        if (!customEvent.b.z()) {
            customEvent.p();
        }
        aj_2.k_2 customEvent3 = (aj_2.k_2) customEvent.b;
        customEvent3.c = monitoringEventType.f;
        customEvent3.b |= 0x1;

        if (!monitoringEvent.b.z()) {
            monitoringEvent.p();
        }
        aj_2.m_2 monitoringEvent3 = (aj_2.m_2) monitoringEvent.b;
        aj_2.k_2 customEvent4 = (aj_2.k_2) customEvent.n();
        if (customEvent4 == null) {
            throw new NullPointerException();
        }
        // The custom event goes into field u with presence bit 0x2000000.
        monitoringEvent3.u = customEvent4;
        monitoringEvent3.b |= 0x2000000;

        aj_2.m_2 monitoringEvent4 = (aj_2.m_2) monitoringEvent.n();
        return versionLogger.b(eventBuilder.a(monitoringEvent4).a());
    }

    /**
     * True when the loop-monitor config enables it or CrashConfiguration's override does; onEvent
     * calls this twice, reading both providers each time.
     */
    public final boolean isLoopMonitoringEnabled() {
        return this.configProvider.a().enabled || this.stateProvider.a().isCrashLoopMonitorEnabledOverride();
    }
}
