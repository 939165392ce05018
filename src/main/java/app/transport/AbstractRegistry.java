/*
 * Base for a provider module that keeps its settings, name and tag set. At construction it builds
 * a lazy map holder wired back to this registry and a result adapter created with 13. Subclasses
 * supply the future result, the refresh step and the item map.
 */
package app.transport;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.Set;

public abstract class AbstractRegistry implements ProviderModule {
    public static final NoOpLog EMPTY_LOG = new NoOpLog();
    public final TaskResultAdapter cache;
    public final DriverComponents settings;
    public final LazyMapHolder lazyStore;
    public final String name;
    public final Set tags;

    public AbstractRegistry(DriverComponents settings, String name, Set tags) {
        this.settings = settings;
        this.name = name;
        this.tags = tags;
        this.lazyStore = new LazyMapHolder(new ProviderAdapter(this, 0));
        this.cache = new TaskResultAdapter(13);
    }

    public abstract ListenableFuture getResult();

    public abstract void refresh();

    public abstract com.google.common.collect.ImmutableMap getItems();
}
