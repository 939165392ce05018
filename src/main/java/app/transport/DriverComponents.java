/*
 * Provides one process-wide DriverComponents holding the application context and memoized
 * suppliers; the shared supplier yields the executor returned by getScheduler. getInstance builds
 * the instance lazily with double-checked locking on a volatile field. It first asks the
 * application's generated component for a TaskSupplier, then the application context itself. Only
 * if neither gives a value does it build a default instance around defaultProvider. Once set,
 * instance is never replaced, so contexts passed to later calls are ignored.
 */
package app.transport;

import android.content.Context;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import common.LazyValue;

import java.util.Objects;

public final class DriverComponents {
    public static Context appContext;
    public static final Object instanceLock = new Object();
    public static volatile DriverComponents instance;
    /**
     * Memoized: ScheduledExecutorFactory is asked once, on the first get, and that executor is
     * reused afterwards.
     */
    public static final Supplier defaultProvider = Suppliers.memoize(ScheduledExecutorFactory.INSTANCE::get);
    public final Context applicationContext;
    public final Supplier contextProvider;
    public final Supplier sharedProvider;
    public final LazyValue lazyProvider;
    public final Supplier timeProvider;

    public DriverComponents(Context context, Supplier supplier) {
        // Kinds 0 and 1 of ServiceFactory2 back the context and time suppliers. Each is memoized,
        // so its factory runs at most once.
        Supplier contextSupplier = Suppliers.memoize(new ServiceFactory2(context, 0));
        LazyValue lazyValue = new LazyValue<>(new RefreshScheduler(supplier));
        Supplier timeSupplier = Suppliers.memoize(new ServiceFactory2(context, 1));
        Context applicationContext = context.getApplicationContext();
        Objects.requireNonNull(applicationContext);
        Objects.requireNonNull(supplier);
        Objects.requireNonNull(contextSupplier);
        Objects.requireNonNull(timeSupplier);
        this.applicationContext = applicationContext;
        this.sharedProvider = Suppliers.memoize(supplier);
        this.contextProvider = Suppliers.memoize(contextSupplier);
        this.lazyProvider = lazyValue;
        this.timeProvider = Suppliers.memoize(timeSupplier);
    }

    public static DriverComponents getInstance(Context context) {
        // The empty block waits until any thread currently holding ComponentLocks.lock releases it
        // before the lookup goes on.
        synchronized (ComponentLocks.lock) {
        }
        DriverComponents driverComponents = instance;
        if (driverComponents == null) {
            synchronized (instanceLock) {
                driverComponents = instance;
                if (driverComponents == null) {
                    Context applicationContext = context.getApplicationContext();
                    TaskSupplier taskSupplier = null;
                    try {
                        Context componentContext = applicationContext.getApplicationContext();
                        if (!(componentContext instanceof Producer)) {
                            throw new IllegalStateException("Given application context does not implement GeneratedComponentManager: "
                                    .concat(String.valueOf(componentContext.getClass())));
                        }
                        Object component = ((Producer) componentContext).get();
                        try {
                            taskSupplier = TaskSupplier.class.cast(component);
                        } catch (ClassCastException e) {
                            throw new IllegalStateException("Failed to get an entry point. Did you mark your interface with @SingletonEntryPoint?", e);
                        }
                    } catch (IllegalStateException unused) {
                    }
                    Optional maybe = Optional.absent();
                    if (taskSupplier != null) {
                        maybe = taskSupplier.getTask();
                    } else if (applicationContext instanceof TaskSupplier) {
                        maybe = ((TaskSupplier) applicationContext).getTask();
                    }
                    if (maybe.isPresent()) {
                        driverComponents = (DriverComponents) maybe.get();
                    } else {
                        // An empty Optional from both sources leads to a new instance that uses
                        // defaultProvider as its shared supplier.
                        driverComponents = new DriverComponents(applicationContext, defaultProvider);
                    }
                    // Publishing through the volatile field after construction lets the unlocked
                    // read above see a fully built instance.
                    instance = driverComponents;
                }
            }
        }
        return driverComponents;
    }

    public final ListeningScheduledExecutorService getScheduler() {
        return (ListeningScheduledExecutorService) this.sharedProvider.get();
    }
}
