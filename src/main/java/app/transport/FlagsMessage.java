/*
 * Message holding a style number, two booleans, a nested MetricsMessage and a location mode, each
 * set through static setters that take the instance to edit. dynamicMethod answers the base
 * class's numbered requests, such as creating an instance or a builder, or returning the shared
 * parser.
 */
package app.transport;

public final class FlagsMessage extends BaseMessage implements SchemaMessage {
    private static volatile MessageParser PARSER;
    private static final FlagsMessage DEFAULT_INSTANCE;
    private int textButtonStyle_;
    private boolean textButtonEnabled_;
    private boolean verbose_;
    private MetricsMessage publicTestFlags_;

    static {
        FlagsMessage defaultInstance = new FlagsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage.registerDefaultInstance(FlagsMessage.class, defaultInstance);
    }

    public static FlagsMessageBuilder newBuilder() {
        return (FlagsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setOptions(FlagsMessage flagsMessage, MetricsMessage metricsMessage) {
        // Throws NullPointerException for a null argument before the field is set.
        metricsMessage.getClass();
        flagsMessage.publicTestFlags_ = metricsMessage;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Requests arrive one-based. After subtracting one, 0 returns the byte 1, 2 returns
        // message info, 3 a new empty message, 4 a builder, 5 the default instance and 6 the
        // parser; anything else, including 1, returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            byte b = 1;
            return Byte.valueOf(b);
        } else if (i2 == 2) {
            Object[] objArr = {"", "", "", ""};
            return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new FlagsMessage();
        } else {
            if (i2 == 4) {
                return new FlagsMessageBuilder(0);
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 != 6) {
                return null;
            }
            // Double-checked locking on the volatile field creates the parser only once, even when
            // threads race.
            MessageParser parser = PARSER;
            if (parser == null) {
                synchronized (FlagsMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }

    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setEnabled(FlagsMessage flagsMessage, boolean z) {
        flagsMessage.textButtonEnabled_ = z;
    }

    public static void setVerbose(FlagsMessage flagsMessage, boolean z) {
        flagsMessage.verbose_ = z;
    }

    public static void setFlags(FlagsMessage flagsMessage, int i) {
        // Stores the value shifted down by two; for example, 5 is saved as 3.
        flagsMessage.textButtonStyle_ = i - 2;
    }

    private int locationMode_;

    /** Sets the device's location power-save mode (Fleet Engine's LocationPowerSaveMode number). */
    public static void setLocationMode(FlagsMessage flagsMessage, int mode) {
        flagsMessage.locationMode_ = mode;
    }
}
