/*
 * Keeps one AbstractRegistry reference, fixed when the holder is constructed.
 */
package app.transport;

public final class StateHolder {
    public final AbstractRegistry state;

    public StateHolder(AbstractRegistry state) {
        this.state = state;
    }
}
