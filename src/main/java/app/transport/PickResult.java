/*
 * Interface pairing a chosen picker with an error from picking.
 */
package app.transport;

public interface PickResult {
    Picker2 getPicker();

    Throwable getError();
}
