/*
 * Creates a new CrashLoopMonitorFactory on each a() call from the four stored providers. The
 * configuration provider is first passed through h_2.a, and the factory receives that result; the
 * other three are passed unchanged. This class does no null checks of its own, so null arguments
 * are only rejected when the factory's constructor runs inside a().
 */
package crash;

import java.util.concurrent.Executor;

public final class CrashLoopMonitorFactoryProvider implements com.google.android.libraries.navigation.internal.ahi.d_2 {
    public final com.google.android.libraries.navigation.internal.aih.a_2<Executor> executorProvider;
    public final com.google.android.libraries.navigation.internal.aih.a_2<CrashConfiguration> configProvider;
    public final com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.xm.o_2> loggerProvider;
    public final com.google.android.libraries.navigation.internal.aih.a_2<CrashLoopMonitorConfig> configurationProvider;

    public CrashLoopMonitorFactoryProvider(
            com.google.android.libraries.navigation.internal.aih.a_2<Executor> executorProvider,
            com.google.android.libraries.navigation.internal.aih.a_2<CrashConfiguration> configProvider,
            com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.xm.o_2> loggerProvider,
            com.google.android.libraries.navigation.internal.aih.a_2<CrashLoopMonitorConfig> configurationProvider) {
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public final Object a() {
        // The factory's second parameter is typed as a provider of ahh.a_2<CrashConfiguration>, so
        // the plain configuration provider goes through h_2.a before being passed.
        com.google.android.libraries.navigation.internal.aih.a_2 lazyConfigProvider =
                com.google.android.libraries.navigation.internal.ahi.h_2.a(configProvider);
        // Nothing is cached here, so every call returns a separate factory.
        return new CrashLoopMonitorFactory(executorProvider, lazyConfigProvider, loggerProvider, configurationProvider);
    }
}
