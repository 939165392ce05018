/*
 * An empty interface with no methods.
 */
package app.transport;

public interface Marker {}
