// Stand-in for the Driver SDK's scoped provider type (a Dagger-style provider that RidesharingDriverApi's object
// graph gets from SingletonSupplier.of and MemoizedSupplier.of): a ContextSupplier whose get() hands out one value.
package transport;

import app.transport.ContextSupplier;

public interface ValueSource<T> extends ContextSupplier<T> {
}
