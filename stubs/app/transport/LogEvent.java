// Stand-in for the Driver SDK's event-log message (a protobuf-lite message of Google's Driver SDK, not in the tree):
// one logged event as the SDK's logger zzg builds it, carrying one of its payloads (an API-usage item, a navigation
// event or a transit config with an optional task id), stamped with the client's text message and the session id.
// Like the tree's messages, it registers a blank schema.
package app.transport;

public final class LogEvent extends BaseMessage implements SchemaMessage {
    private static volatile MessageParser PARSER;
    private static final LogEvent DEFAULT_INSTANCE;
    private BaseMessage item_;
    private SettingsMessage3 navigationEvent_;
    private BaseMessage transitConfig_;
    private String taskId_ = "";
    private TextMessage textMessage_;
    private String sessionId_ = "";
    private int applicationState_;

    static {
        LogEvent defaultInstance = new LogEvent();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage.registerDefaultInstance(LogEvent.class, defaultInstance);
    }

    public static LogEventBuilder newBuilder() {
        return (LogEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LogEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setItem(LogEvent instance, BaseMessage item) {
        item.getClass();
        instance.item_ = item;
    }

    public static void setNavigationEvent(LogEvent instance, SettingsMessage3 event) {
        event.getClass();
        instance.navigationEvent_ = event;
    }

    public static void setTransitConfig(LogEvent instance, BaseMessage config) {
        config.getClass();
        instance.transitConfig_ = config;
    }

    public static void setTaskId(LogEvent instance, String taskId) {
        taskId.getClass();
        instance.taskId_ = taskId;
    }

    public static void setTextMessage(LogEvent instance, TextMessage textMessage) {
        textMessage.getClass();
        instance.textMessage_ = textMessage;
    }

    public static void setSessionId(LogEvent instance, String sessionId) {
        sessionId.getClass();
        instance.sessionId_ = sessionId;
    }

    /** The state the application went into (3 foreground, 4 background). */
    public static void setApplicationState(LogEvent instance, int state) {
        instance.applicationState_ = state;
    }

    /**
     * The event's bytes as the transport sends them, written with the tree's wire writer: 1 the API-usage
     * item, 2 the navigation event, 3 the transit config, 4 the task id, 6 the session id, 7 the application
     * state. The nested messages register blank schemas, so of them only their kind is written: the item as
     * its event (TransportEventMessage's payload case) holding an empty message; the navigation event and
     * the transit config as empty messages.
     */
    public final byte[] toByteArray() {
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            CodedOutput output = new CodedOutput(bytes);
            if (item_ instanceof TransportEventMessage) {
                java.io.ByteArrayOutputStream itemBytes = new java.io.ByteArrayOutputStream();
                new CodedOutput(itemBytes).writeBytes(((TransportEventMessage) item_).getPayloadCase(), ByteData.EMPTY);
                output.writeBytes(1, bytesOf(itemBytes.toByteArray()));
            }
            if (navigationEvent_ != null) {
                output.writeBytes(2, ByteData.EMPTY);
            }
            if (transitConfig_ != null) {
                output.writeBytes(3, ByteData.EMPTY);
            }
            if (!taskId_.isEmpty()) {
                output.writeBytes(4, bytesOf(taskId_.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            }
            if (!sessionId_.isEmpty()) {
                output.writeBytes(6, bytesOf(sessionId_.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            }
            if (applicationState_ != 0) {
                output.writeInt32(7, applicationState_);
            }
            return bytes.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ByteData bytesOf(byte[] bytes) {
        return ByteData.copyFrom(0, bytes.length, bytes);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", ""});
            case 3:
                return new LogEvent();
            case 4:
                return new LogEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LogEvent.class) {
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
