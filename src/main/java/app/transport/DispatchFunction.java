/*
 * Adapts five operations to Guava's AsyncFunction, with kind choosing how target and the input are
 * used. Kinds 0 through 4 either return a future or throw. Any other kind throws target after
 * attaching the input to it as a suppressed exception. Every Throwable raised inside apply,
 * checked ones included, is rethrown unchanged through sneakyThrow.
 */
package app.transport;

import com.google.android.gms.internal.transportation_driver.zzgm;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.io.IOException;
import java.util.concurrent.Executor;

public final class DispatchFunction implements AsyncFunction {
    public final int kind;
    public final Object target;

    public DispatchFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    PhenotypeConfigUri phenotypeConfigUri = (PhenotypeConfigUri) this.target;
                    TraceRecord traceRecord = (TraceRecord) obj;
                    ReporterTask reporterTask = new ReporterTask(1, phenotypeConfigUri, traceRecord);
                    Executor executor = phenotypeConfigUri.config.getScheduler();
                    // The report runs later on the config's scheduler. The returned future
                    // therefore completes when the executor finishes the task, not when apply
                    // returns.
                    ListenableFutureTask future = ListenableFutureTask.create(reporterTask);
                    executor.execute(future);
                    return future;
                }
                case 1: {
                    AsyncTokenCache asyncTokenCache = (AsyncTokenCache) this.target;
                    zzgm status = (zzgm) obj;
                    // Status 29501 clears the token cache as a side effect. The status itself is
                    // always passed on unchanged.
                    if (status.y0 == 29501) {
                        asyncTokenCache.clear();
                    }
                    return Futures.immediateFuture(status);
                }
                case 2: {
                    AsyncCallable valueSource = (AsyncCallable) this.target;
                    // The input is ignored, and the callable's own future is returned directly.
                    return valueSource.call();
                }
                case 3:
                    // This kind always fails.
                    throw null;
                case 4:
                    return Futures.immediateFuture(((Function) this.target).apply(obj));
                default: {
                    IOException iOException = (IOException) this.target;
                    IOException suppressed = (IOException) obj;
                    try {
                        // addSuppressed is reached through reflection, and any failure there is
                        // ignored. Target is still thrown even when the input cannot be attached.
                        Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(iOException, suppressed);
                    } catch (Exception unused) {
                    }
                    throw iOException;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Throws its argument as it is while declaring only an unchecked return type. This lets apply
     * rethrow IOException and other checked exceptions without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
