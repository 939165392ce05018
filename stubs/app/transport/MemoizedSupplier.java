// Stand-in for the Driver SDK's memoizing provider that RidesharingDriverApi's object graph wraps its reporters in:
// the value is made once, on the first get(); the same provider as SingletonSupplier, to which it hands on.
package app.transport;

import transport.SingletonSupplier;
import transport.ValueSource;

public final class MemoizedSupplier {
    private MemoizedSupplier() {}

    public static <T> ValueSource<T> of(ContextSupplier<T> provider) {
        return SingletonSupplier.of(provider);
    }
}
