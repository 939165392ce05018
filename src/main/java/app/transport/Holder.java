/*
 * A mutable box whose value starts as the given ConnectionState2.
 */
package app.transport;

public final class Holder {
    public Object value;

    public Holder(ConnectionState2 db) {
        this.value = db;
    }
}
