/*
 * Builds FlagsMessage values from the default instance; the int constructor ignores its argument
 * and only delegates to the no-argument one.
 */
package app.transport;

/** Builder of {@link FlagsMessage}. */
public final class FlagsMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public FlagsMessageBuilder() {
        super(FlagsMessage.getDefaultInstance());
    }

    public FlagsMessageBuilder(int unused) {
        this();
    }

    public final FlagsMessageBuilder setLocationMode(int mode) {
        // Gives the builder a writable instance first, so a message already built stays unchanged.
        copyOnWrite();
        FlagsMessage.setLocationMode((FlagsMessage) instance, mode);
        return this;
    }
}
