/*
 * Field-less message type with one default instance, registered when the class loads. newBuilder
 * asks that instance for a builder, and the cast assumes it is a FlagMessageBuilder. dynamicMethod
 * answers numbered requests with a flag byte, a new instance, a FlagMessageBuilder, the default
 * instance or a lazily made parser.
 */
package app.transport;

/** Message FlagMessage; its fields are added as their setters are called. */
public final class FlagMessage extends BaseMessage implements SchemaMessage {
    private static final FlagMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        FlagMessage defaultInstance = new FlagMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(FlagMessage.class, defaultInstance);
    }

    public static FlagMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FlagMessageBuilder newBuilder() {
        return (FlagMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Keyed on method minus one: method 5 returns a fresh builder, while method 3 has no case
        // and falls through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new FlagMessage();
            case 4:
                return new FlagMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read and the re-check under the class lock ensure that only one
                // parser is built, even when threads race here.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FlagMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
