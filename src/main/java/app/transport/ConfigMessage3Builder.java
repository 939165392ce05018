/*
 * Builds a ConfigMessage3 through MessageBuilder5, starting from its shared default instance; the
 * int constructor ignores its argument.
 */
package app.transport;

/** Builder of {@link ConfigMessage3}. */
public final class ConfigMessage3Builder extends MessageBuilder5 implements SchemaMessage {
    public ConfigMessage3Builder() {
        super(ConfigMessage3.getDefaultInstance());
    }

    public ConfigMessage3Builder(int unused) {
        this();
    }
}
