package app.transport;

/**
 * Stand-in for gRPC's Attributes (the Driver SDK copy's name): the attributes an address group carries; the copy
 * reads none of them.
 */
public final class Attributes {}
