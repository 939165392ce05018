package app.transport;

/**
 * A marker interface extending {@link ProtoList}.
 */
public interface EmptyMarker2 extends ProtoList {}
