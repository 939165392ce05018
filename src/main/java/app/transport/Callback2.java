/*
 * Declares a single callback method that takes no arguments and returns nothing, for implementers
 * to supply.
 */
package app.transport;

public interface Callback2 {
    void onComplete();
}
