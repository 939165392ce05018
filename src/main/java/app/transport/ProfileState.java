package app.transport;

/** The channel base that {@link CallFuture} extends (its callers use only CallFuture's own members). */
public abstract class ProfileState {
}
