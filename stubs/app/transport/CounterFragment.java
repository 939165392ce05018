// Stand-in for a protobuf-lite message of the Driver SDK's event log that the tree does not hold:
// the vehicle route overview usage event, an item of TransportEventMessage.
// One of its events is set (a oneof); like the tree's messages it registers a blank schema.
package app.transport;

public final class CounterFragment extends BaseMessage implements SchemaMessage {
    private static final CounterFragment DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private Object event_;
    private int eventCase_;

    static {
        CounterFragment defaultInstance = new CounterFragment();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(CounterFragment.class, defaultInstance);
    }

    public static CounterFragment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CounterFragmentBuilder newBuilder() {
        return (CounterFragmentBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setGetStops(CounterFragment message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 1;
    }

    public static void setAddOnRouteChangedEventListener(CounterFragment message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 2;
    }

    public static void setRemoveOnRouteChangedEventListener(CounterFragment message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 3;
    }

    public static void setClearEventListeners(CounterFragment message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 4;
    }

    public static void setRouteOverviewEnabled(CounterFragment message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 5;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The empty info string and object list name no fields, unlike a generated
                // protobuf-lite message, whose info describes its fields, here the event oneof
                // with its five cases.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new CounterFragment();
            case 4:
                return new CounterFragmentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CounterFragment.class) {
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
