/*
 * Message holding at most one event payload out of several kinds, kept as a payload object plus a
 * case number. Each static setter rejects null, stores its event in the single payload slot and
 * sets the case, so a later setter replaces whatever an earlier one stored. The default instance
 * is registered at class load, newBuilder derives builders from it, and dynamicMethod answers
 * requests for instances, builders, message info and a lazily shared parser.
 */
package app.transport;

public final class TransportEventMessage extends MessageBase implements MessageOrBuilder {
    private static final TransportEventMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Single slot for whichever event was set last; its type corresponds to the number in
     * payloadCase_.
     */
    private Object payload_;
    private int payloadCase_;

    static {
        TransportEventMessage transportEventMessage = new TransportEventMessage();
        DEFAULT_INSTANCE = transportEventMessage;
        MessageBase.registerDefaultInstance(TransportEventMessage.class, transportEventMessage);
    }

    public TransportEventMessage() {
        // 0 means no payload is set; the setters use 1 through 9.
        this.payloadCase_ = 0;
    }

    public static TransportEventMessageBuilder newBuilder() {
        return (TransportEventMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setRidesharingDriverApiEvent(TransportEventMessage msg, RidesharingEvent value) {
        value.getClass();
        // Both fields change together. For example, setting a fleet engine event after a
        // ridesharing one moves payloadCase_ from 1 to 3 and drops the ridesharing event from the
        // slot.
        msg.payload_ = value;
        msg.payloadCase_ = 1;
    }

    public static void setVehicleReporterEvent(TransportEventMessage msg, Payload value) {
        value.getClass();
        msg.payload_ = value;
        msg.payloadCase_ = 2;
    }

    public static void setFleetEngineEvent(TransportEventMessage msg, FleetEngineEvent value) {
        value.getClass();
        msg.payload_ = value;
        msg.payloadCase_ = 3;
    }

    public static void setDeliveryDriverApiEvent(TransportEventMessage msg, ActionMessage value) {
        value.getClass();
        msg.payload_ = value;
        msg.payloadCase_ = 4;
    }

    public static void setDeliveryVehicleManagerEvent(TransportEventMessage msg, VehicleManagerEvent value) {
        value.getClass();
        msg.payload_ = value;
        msg.payloadCase_ = 5;
    }

    public static void setDeliveryTaskManagerEvent(TransportEventMessage msg, BooleanChoice value) {
        value.getClass();
        msg.payload_ = value;
        msg.payloadCase_ = 6;
    }

    public static void setRouteOverviewApiEvent(TransportEventMessage msg, VehicleStatus value) {
        value.getClass();
        msg.payload_ = value;
        msg.payloadCase_ = 7;
    }

    public static void setRouteOverviewEventBusEvent(TransportEventMessage msg, RouteEventBusEvent value) {
        value.getClass();
        msg.payload_ = value;
        msg.payloadCase_ = 8;
    }

    public static void setVehicleRouteOverviewEvent(TransportEventMessage msg, CounterFragment value) {
        value.getClass();
        msg.payload_ = value;
        msg.payloadCase_ = 9;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        MessageParser messageParser;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The payload classes appear in the order of the setters' case numbers, from
                // RidesharingEvent for 1 through CounterFragment for 9, followed by ChoiceMessage.
                Object[] objArr = {"", "", RidesharingEvent.class, Payload.class, FleetEngineEvent.class, ActionMessage.class, VehicleManagerEvent.class, BooleanChoice.class, VehicleStatus.class, RouteEventBusEvent.class, CounterFragment.class, ChoiceMessage.class};
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TransportEventMessage();
            case 4:
                return new TransportEventMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked creation as the other messages: read the volatile PARSER,
                // and only if it is null lock the class and check again before creating the
                // parser.
                messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (TransportEventMessage.class) {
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

    /** The number of the event that is set, 0 if none. */
    public final int getPayloadCase() {
        return payloadCase_;
    }

    public static TransportEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
