/*
 * Message carrying two ints and a float, built like its sibling messages. It has a default
 * instance registered at class load, builders from newBuilder, static setters that write into a
 * given instance, and dynamicMethod serving instances, builders, message info and a lazily shared
 * parser. The two int setters store an offset form of the number they receive rather than the
 * number itself.
 */
package app.transport;

public final class MetricsMessage extends MessageBase implements MessageOrBuilder {
    private static final MetricsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int first;
    private int second;
    /**
     * Stored as given by setValue, with no conversion.
     */
    private float value;

    static {
        MetricsMessage metricsMessage = new MetricsMessage();
        DEFAULT_INSTANCE = metricsMessage;
        MessageBase.registerDefaultInstance(MetricsMessage.class, metricsMessage);
    }

    public static MetricsMessageBuilder newBuilder() {
        return (MetricsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        MessageParser messageParser;
        // Codes shift down by one, so 7 becomes case 6 and returns the parser, which is created
        // once under the class lock and reused after that.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MetricsMessage();
            case 4:
                return new MetricsMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MetricsMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
    }

    public static MetricsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(MetricsMessage metricsMessage, float f) {
        metricsMessage.value = f;
    }

    // The stored number is the given one minus two.
    public static void setFirst(MetricsMessage metricsMessage, int i) {
        // For example, 5 is stored as 3 and 2 as 0; Integer.MIN_VALUE wraps around to
        // Integer.MAX_VALUE minus one.
        metricsMessage.first = i - 2;
    }

    // The stored number is the given one minus two.
    public static void setSecond(MetricsMessage metricsMessage, int i) {
        // Same shift as setFirst: 10 is stored as 8.
        metricsMessage.second = i - 2;
    }
}
