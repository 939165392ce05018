/*
 * Message holding two doubles, x and y. One default instance is built and registered in the static
 * block, and builders are created from it. dynamicMethod serves operations by number, and the
 * static setters write directly into the instance they are given.
 */
package app.transport;

public final class DoubleMessage extends BaseMessage implements SchemaMessage {
    private static final DoubleMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private double x;
    private double y;

    static {
        DoubleMessage doubleMessage = new DoubleMessage();
        DEFAULT_INSTANCE = doubleMessage;
        BaseMessage.registerDefaultInstance(DoubleMessage.class, doubleMessage);
    }

    /**
     * Asks the shared default instance for a builder and casts it to LatLngBuilder.
     */
    public static LatLngBuilder newBuilder() {
        return (LatLngBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setX(DoubleMessage doubleMessage, double d) {
        doubleMessage.x = d;
    }

    public static void setY(DoubleMessage doubleMessage, double d) {
        doubleMessage.y = d;
    }

    public final double getX() {
        return this.x;
    }

    public final double getY() {
        return this.y;
    }

    @Override
    public final Object dynamicMethod(int i, Object input, Object extra) {
        // Operation numbers are shifted down by one. So 1 gives the byte 1, 3 message info, 4 a
        // new instance, 5 a new LatLngBuilder, 6 the default instance, 7 the parser, and any other
        // number null.
        int method = i - 1;
        if (method != 0) {
            switch (method) {
                case 2:
                    Object[] objArr = {"", ""};
                    return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    break;
                case 4:
                    return new LatLngBuilder(0);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Double-checked creation: the volatile field is read outside the lock and
                    // again inside, so concurrent first calls store only one parser.
                    MessageParser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (DoubleMessage.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                MessageParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                messageParser = defaultInstanceParser;
                                PARSER = defaultInstanceParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    return null;
            }
        } else {
            // Reported as initialized without inspecting the fields.
            return (byte) 1;
        }
        return new DoubleMessage();
    }

    public static DoubleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared instance as getDefaultInstance, not a copy.
     */
    public static DoubleMessage getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }
}
