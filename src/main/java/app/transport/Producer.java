/*
 * Supplies an object on demand through its single get method.
 */
package app.transport;

public interface Producer {
    Object get();
}
