/*
 * Keeps one Transceiver reference in a final field set at construction.
 */
package app.transport;

public final class Holder2 {
    public final Transceiver config;

    public Holder2(Transceiver transceiver) {
        this.config = transceiver;
    }
}
