/*
 * Builds a ConfigMessage5 through MessageBuilder5, starting from its shared default instance; the
 * int constructor ignores its argument.
 */
package app.transport;

/** Builder of {@link ConfigMessage5}. */
public final class ConfigMessage5Builder extends MessageBuilder5 implements SchemaMessage {
    public ConfigMessage5Builder() {
        super(ConfigMessage5.getDefaultInstance());
    }

    public ConfigMessage5Builder(int unused) {
        this();
    }
}
