// Stand-in for a protobuf-lite message of the Driver SDK's event log that the tree does not hold:
// the route overview event bus usage event, an item of TransportEventMessage.
// One of its events is set (a oneof); like the tree's messages it registers a blank schema.
package app.transport;

public final class RouteEventBusEvent extends BaseMessage implements SchemaMessage {
    private static final RouteEventBusEvent DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private Object event_;
    private int eventCase_;

    static {
        RouteEventBusEvent defaultInstance = new RouteEventBusEvent();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(RouteEventBusEvent.class, defaultInstance);
    }

    public static RouteEventBusEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RouteEventBusEventBuilder newBuilder() {
        return (RouteEventBusEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCreateInstance(RouteEventBusEvent message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 1;
    }

    public static void setGetInstance(RouteEventBusEvent message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 2;
    }

    public static void setClearInstance(RouteEventBusEvent message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 3;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new RouteEventBusEvent();
            case 4:
                return new RouteEventBusEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (RouteEventBusEvent.class) {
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
