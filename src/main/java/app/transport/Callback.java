/*
 * Empty marker interface: it declares no methods.
 */
package app.transport;

public interface Callback {}
