/*
 * Holds what the recovery check in CrashLoopTask reads: providers for the storage directory and
 * file name, the executor the check runs on, an event logger built for that executor, and the
 * monitor config. enabled starts true and step 1 of CrashLoopTask clears it with getAndSet, so
 * each instance schedules the check at most once.
 */
package crash;

import android.os.SystemClock;

import com.google.android.libraries.navigation.internal.aab.ar;
import com.google.android.libraries.navigation.internal.aab.cb;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashLoopMonitor {
    public final AtomicBoolean enabled = new AtomicBoolean(true);
    public final cb<ar<File>> storageFileProvider;
    public final cb<ar<String>> fileNameProvider;
    public final Executor executor;
    public final com.google.android.libraries.navigation.internal.xm.n eventLogger;
    public final com.google.android.libraries.navigation.internal.aih.a_2<CrashLoopMonitorConfig> configProvider;
    /**
     * Taken from the uptime clock when the object is created; that clock counts milliseconds since
     * boot and stops during deep sleep.
     */
    public long startTimeMillis = SystemClock.uptimeMillis();

    public CrashLoopMonitor(CrashMonitor.CrashDirProvider  storageFileProvider, CrashMonitor.AppIdProvider  fileNameProvider, Executor executor,
                            com.google.android.libraries.navigation.internal.ahh.a_2 primesExecutorsProvider,
                            com.google.android.libraries.navigation.internal.xm.o_2 primesLoggerFactory,
                            com.google.android.libraries.navigation.internal.aih.a_2<CrashLoopMonitorConfig> configProvider) {
        this.storageFileProvider = storageFileProvider;
        this.fileNameProvider = fileNameProvider;
        this.executor = executor;
        // The logger is created once, here, from this executor and the executors provider, with
        // null as the third argument.
        this.eventLogger = primesLoggerFactory.a(executor, primesExecutorsProvider, null);
        this.configProvider = configProvider;
    }
}
