package app.transport;

/** The picker that a {@link PickResult} names. */
public interface Picker2 {
}
