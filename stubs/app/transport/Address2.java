package app.transport;

/**
 * Stand-in for the gRPC channel logger that a transport factory is handed with each new connection (the Driver SDK
 * copy's name for it); nothing in the copied code calls a member of it.
 */
public final class Address2 {}
