// Stand-in for the Driver SDK's singleton provider (Dagger's double-checked provider): of() wraps a provider of
// RidesharingDriverApi's object graph so that its value is made once, on the first get(), on Guava's Suppliers.memoize.
package transport;

import app.transport.ContextSupplier;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class SingletonSupplier<T> implements ValueSource<T> {
    private final Supplier<T> memoized;

    private SingletonSupplier(ContextSupplier<T> provider) {
        this.memoized = Suppliers.memoize(provider::get);
    }

    public static <T> ValueSource<T> of(ContextSupplier<T> provider) {
        return new SingletonSupplier<>(provider);
    }

    @Override
    public T get() {
        return memoized.get();
    }
}
