package app.transport;

/**
 * Stand-in for a listener waiting on gRPC's connectivity-state manager (the Driver SDK copy's name); the copy reads
 * none of its members, and nothing in the tree registers one.
 */
public final class PendingListener {}
