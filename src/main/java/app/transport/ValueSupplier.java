package app.transport;

/** A value supplier: {@link ValueHolder2} holds a fixed one. */
public interface ValueSupplier {
}
