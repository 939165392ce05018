package app.transport;

/** A {@link ContextSupplier} under the name its users give it. */
public interface InstanceProvider<T> extends ContextSupplier<T> {
}
