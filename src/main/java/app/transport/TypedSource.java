/*
 * Generic ContextSupplier subtype that declares no members of its own.
 */
package app.transport;

public interface TypedSource<T> extends ContextSupplier<T> {}
