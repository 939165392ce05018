package app.transport;

import com.google.android.gms.internal.transportation_driver.zzgm;

import common.MapFunction;
import concurrent.AsyncTransform;
import concurrent.ChainedFuture;
import concurrent.ExecutableFuture;
import concurrent.ImmediateFutures;
import concurrent.ResultFuture;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Runs one of several async steps, chosen by kind. The type of target depends on kind.
 */
public final class DispatchFunction implements AsyncTransform {
    public final int kind;
    public final Object target;

    public DispatchFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final ResultFuture apply(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    PhenotypeConfigUri phenotypeConfigUri = (PhenotypeConfigUri) this.target;
                    TraceRecord traceRecord = (TraceRecord) obj;
                    ReporterTask reporterTask = new ReporterTask(1, phenotypeConfigUri, traceRecord);
                    Executor executor = phenotypeConfigUri.config.getExecutor();
                    ExecutableFuture future = new ExecutableFuture<>(reporterTask);
                    // The task is started on the config's executor, and its future is returned at
                    // once.
                    executor.execute(future);
                    return future;
                }
                case 1: {
                    AsyncTokenCache asyncTokenCache = (AsyncTokenCache) this.target;
                    zzgm status = (zzgm) obj;
                    // A status code of 29501 clears the token cache. The status is passed on
                    // unchanged either way.
                    if (status.y0 == 29501) {
                        asyncTokenCache.clear();
                    }
                    return new ImmediateFutures.Success<>(status);
                }
                case 2: {
                    ValueSource valueSource = (ValueSource) this.target;
                    return valueSource.fetch();
                }
                case 3:
                    // This kind always fails.
                    throw null;
                case 4:
                    return ChainedFuture.from(((MapFunction) this.target).apply(obj));
                default: {
                    IOException iOException = (IOException) this.target;
                    IOException suppressed = (IOException) obj;
                    try {
                        // Attaches obj as a suppressed exception through reflection. If that
                        // fails, the failure is ignored and the primary IOException is still
                        // thrown.
                        Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(iOException, suppressed);
                    } catch (Exception unused) {
                    }
                    throw iOException;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows checked exceptions unchanged without declaring them.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
