/*
 * Builder that starts from the ConfigMessage4 default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

/** Builder of {@link ConfigMessage4}. */
public final class FlagListBuilder extends MessageBuilder5 implements SchemaMessage {
    public FlagListBuilder() {
        super(ConfigMessage4.getDefaultInstance());
    }

    public FlagListBuilder(int unused) {
        this();
    }
}
