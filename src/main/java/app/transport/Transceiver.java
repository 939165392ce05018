package app.transport;

/** The configuration that {@link Holder2} holds. */
public interface Transceiver {
}
