package app.transport;

/** A {@link ContextSupplier} under the name its users give it. */
public interface DriverContextSupplier<T> extends ContextSupplier<T> {
}
