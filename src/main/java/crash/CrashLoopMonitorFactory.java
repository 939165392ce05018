/*
 * Holds the four providers a crash loop monitor is built from. Any null provider is rejected at
 * construction with a NullPointerException that names its 1-based argument index.
 * CrashLoopMonitorFactoryProvider creates instances of this class.
 */
package crash;

import java.util.concurrent.Executor;

import flags.FlagFactory;

public final class CrashLoopMonitorFactory {
    public final com.google.android.libraries.navigation.internal.aih.a_2<Executor> executorProvider;
    public final com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.ahh.a_2<CrashConfiguration>> configProvider;
    public final com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.xm.o_2> loggerProvider;
    public final com.google.android.libraries.navigation.internal.aih.a_2<CrashLoopMonitorConfig> configurationProvider;

    public CrashLoopMonitorFactory(
            com.google.android.libraries.navigation.internal.aih.a_2<Executor> executorProvider,
            com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.ahh.a_2<CrashConfiguration>> configProvider,
            com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.xm.o_2> loggerProvider,
            com.google.android.libraries.navigation.internal.aih.a_2<CrashLoopMonitorConfig> configurationProvider) {
        // The checks run in argument order, so when several arguments are null, only the first
        // one's index is reported.
        checkNotNull(executorProvider, 1);
        this.executorProvider = executorProvider;
        checkNotNull(configProvider, 2);
        this.configProvider = configProvider;
        checkNotNull(loggerProvider, 3);
        this.loggerProvider = loggerProvider;
        checkNotNull(configurationProvider, 4);
        this.configurationProvider = configurationProvider;
    }

    /**
     * The exception message carries argumentIndex; for example, a null loggerProvider reports
     * index 3.
     */
    public static void checkNotNull(Object object, int argumentIndex) {
        if (object == null) {
            throw new NullPointerException(FlagFactory.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", argumentIndex));
        }
    }
}
