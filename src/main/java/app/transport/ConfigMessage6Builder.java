/*
 * Builds a ConfigMessage6 through MessageBuilder5, starting from its shared default instance; the
 * int constructor ignores its argument.
 */
package app.transport;

/** Builder of {@link ConfigMessage6}. */
public final class ConfigMessage6Builder extends MessageBuilder5 implements SchemaMessage {
    public ConfigMessage6Builder() {
        super(ConfigMessage6.getDefaultInstance());
    }

    public ConfigMessage6Builder(int unused) {
        this();
    }
}
