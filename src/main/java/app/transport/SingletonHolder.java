/*
 * A single-constant enum used as a singleton.
 */
package app.transport;

public enum SingletonHolder {
    INSTANCE
}
