/*
 * Builds KeyValuePair values from the default instance; the int constructor ignores its argument
 * and delegates to the no-argument one.
 */
package app.transport;

/** Builder of {@link KeyValuePair}. */
public final class KeyValuePairBuilder extends MessageBuilder5 implements SchemaMessage {
    public KeyValuePairBuilder() {
        super(KeyValuePair.getDefaultInstance());
    }

    public KeyValuePairBuilder(int unused) {
        this();
    }
}
