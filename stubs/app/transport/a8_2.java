package app.transport;

/**
 * Stand-in for gRPC's ClientCall.Listener under the Driver SDK's obfuscated name: what a started call reports to.
 */
public abstract class a8_2 {}
