package app.transport;

/** Supplies one value of the driver API's object graph; each get() may resolve it anew. */
public interface ContextSupplier<T> {
  T get();
}
