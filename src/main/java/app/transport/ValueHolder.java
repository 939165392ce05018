/*
 * Wraps a single fixed value and hands it back from get.
 */
package app.transport;

public final class ValueHolder implements TypedSource, DriverContextFactory, DriverContextSupplier {
    public static ValueHolder of(Object instance) {
        // Only this factory rejects null; the public constructor stores whatever it is given.
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new ValueHolder(instance);
    }

    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }

}
