/*
 * Wraps another builder and forwards build and toString to it. addServices and setExecutor cast
 * the delegate to ServerImplBuilder and change its fields directly. Both return this wrapper so
 * that chained calls keep going through it.
 */
package app.transport;

import strings.ToStringHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class DelegatingBuilder extends BuilderBase {
    public abstract BuilderBase delegate();

    @Override
    public final String toString() {
        ToStringHelpers.Helper helper = ToStringHelpers.forObject(this);
        helper.add(delegate(), "delegate");
        return helper.toString();
    }

    @Override
    public final ServiceHost build() {
        return delegate().build();
    }

    /**
     * Assumes the delegate is a ServerImplBuilder. Returns this wrapper rather than the delegate, so
     * chained calls stay on the wrapper.
     */
    @Override
    public final BuilderBase addServices(ServiceEntry... services) {
        BuilderBase builder = delegate();
        List list = Arrays.asList(services);
        ((ServerImplBuilder) builder).services.addAll(list);
        return this;
    }

    public final DelegatingBuilder setExecutor(Executor executor) {
        ServerImplBuilder builder = (ServerImplBuilder) delegate();
        // A null executor restores the shared default pool instead of failing. A non-null executor
        // is wrapped in a FixedExecutorPool.
        if (executor == null) {
            builder.executorPool = ServerImplBuilder.DEFAULT_EXECUTOR_POOL;
        } else {
            builder.executorPool = new FixedExecutorPool(executor);
        }
        return this;
    }
}
