/*
 * Builder that starts from the EmptyMessage2 default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

/** Builder of {@link EmptyMessage2}. */
public final class EmptyMessage2Builder extends MessageBuilder5 implements SchemaMessage {
    public EmptyMessage2Builder() {
        super(EmptyMessage2.getDefaultInstance());
    }

    public EmptyMessage2Builder(int unused) {
        this();
    }
}
