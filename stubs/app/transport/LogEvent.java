// Stand-in for the Driver SDK's event-log message (a protobuf-lite message of Google's Driver SDK, not in the tree):
// one logged event as the SDK's logger zzg builds it, carrying one of its payloads (an API-usage item, a navigation
// event or a transit config with an optional task id), stamped with the client's text message and the session id.
// Like the tree's messages, it registers a blank schema.
package app.transport;

public final class LogEvent extends BaseMessage implements SchemaMessage {
    private static volatile MessageParser PARSER;
    private static final LogEvent DEFAULT_INSTANCE;
    private BaseMessage item_;
    private SettingsMessage navigationEvent_;
    private BaseMessage transitConfig_;
    private String taskId_ = "";
    private TextMessage textMessage_;
    private String sessionId_ = "";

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

    public static void setNavigationEvent(LogEvent instance, SettingsMessage event) {
        event.getClass();
        instance.navigationEvent_ = event;
    }

    static void setTransitConfig(LogEvent instance, BaseMessage config) {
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
