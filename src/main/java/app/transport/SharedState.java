/*
 * Pairs a StateOwner with a lock object from ZoneUtils and exposes shared defaults through
 * DEFAULTS.
 */
package app.transport;

public final class SharedState {
    public static final SharedStateDefaults DEFAULTS = new SharedStateDefaults();
    public final Callback2 lock = ZoneUtils.createDefaultFactory();
    public final StateOwner owner;

    public SharedState(StateOwner owner) {
        this.owner = owner;
    }
}
