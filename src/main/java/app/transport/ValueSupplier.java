package app.transport;

/** A {@link ContextSupplier} under the name its users give it. */
public interface ValueSupplier<T> extends ContextSupplier<T> {
}
