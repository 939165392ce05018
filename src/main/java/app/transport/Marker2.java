package app.transport;

/**
 * Marker interface with no members. Only the type carries meaning.
 */
public interface Marker2 {}
