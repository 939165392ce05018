/*
 * Carries a session id, a TokenConfig, a GnssTimestamp and an extras field. It registers one empty
 * default instance when the class loads, hands out builders through newBuilder and answers
 * numbered dynamicMethod requests. The static setters write into a given instance: setName and
 * setMetadata reject null, setTimestamp does not, and none of them touches extras.
 */
package app.transport;

public final class ResponseMessage extends BaseMessage implements SchemaMessage {
    private static volatile MessageParser PARSER;
    private static final ResponseMessage DEFAULT_INSTANCE;
    private String sessionId;
    private TokenConfig receiver;
    private ExtrasMessage extras;
    private GnssTimestamp sender;

    public ResponseMessage() {
        // sessionId starts empty rather than null, while the message-typed fields start null.
        this.sessionId = "";
    }

    public static ResponseMessageBuilder newBuilder() {
        return (ResponseMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(ResponseMessage responseMessage, String sessionId) {
        // A null id throws NullPointerException here, before the field changes.
        sessionId.getClass();
        responseMessage.sessionId = sessionId;
    }

    public static void setTimestamp(ResponseMessage responseMessage, GnssTimestamp sender) {
        responseMessage.sender = sender;
    }

    public static void setMetadata(ResponseMessage responseMessage, TokenConfig receiver) {
        receiver.getClass();
        responseMessage.receiver = receiver;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Request n is handled as case n-1. Request 1 gives the byte 1, 3 gives schema info, 4 a
        // new message, 5 a builder, 6 the default instance and 7 the parser; any other number
        // gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects
                );
            case 3:
                return new ResponseMessage();
            case 4:
                return new ResponseMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Locking on the class and re-reading PARSER stops two threads from storing
                    // different parsers.
                    synchronized (ResponseMessage.class) {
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

    static {
        // Registering the instance under its class lets BaseMessage look up the default instance
        // by type.
        ResponseMessage responseMessage = new ResponseMessage();
        DEFAULT_INSTANCE = responseMessage;
        BaseMessage.registerDefaultInstance(ResponseMessage.class, responseMessage);
    }

    public static ResponseMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
