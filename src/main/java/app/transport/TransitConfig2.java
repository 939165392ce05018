/*
 * Holds fifteen nested message fields. Each field is written by its own static setter that takes
 * the target instance; for example, setUpdateVehicleRequest fills header and
 * setCreateDeliveryTaskResponse fills body. Besides the setters there are a shared default
 * instance, a builder factory and a dynamicMethod that returns, by numeric code, schema info, new
 * messages, builders, the default instance or a lazily created parser. Each setter except
 * setAuthTokenLatency rejects null.
 */
package app.transport;

public final class TransitConfig2 extends BaseMessage implements SchemaMessage {
    private static final TransitConfig2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * The constructor leaves every nested field null.
     */
    private AlertsMessage alerts;
    private ConfigRequest agency;
    private TypedMessage header;
    private TimingMessage timing;
    private TripQuery query;
    private IdVerificationOption vehicle;
    private GnssTimestamp meta;
    private ViewCompositionStrategies driver;
    private ConfigMessage5 body;
    private UpdateVehicleRequest trip;
    private LabeledMessage stops;
    private ResponseMessage fare;
    private CalendarMessage calendar;
    private SettingsMessage4 shape;
    private ConfigMessage6 report;

    public TransitConfig2() {
    }

    public static TransitConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TransitConfig2Builder newBuilder() {
        // The cast holds only while createBuilder on the default instance returns a
        // TransitConfig2Builder, which is what code 5 of dynamicMethod produces.
        return (TransitConfig2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setUpdateVehicleRequest(TransitConfig2 transitConfig, TypedMessage typedMessage) {
        // Calling getClass() on a null argument throws NullPointerException before the assignment,
        // so this setter never stores null in header.
        typedMessage.getClass();
        transitConfig.header = typedMessage;
    }

    public static void setCreateDeliveryTaskResponse(TransitConfig2 transitConfig, ConfigMessage5 configMessage6) {
        configMessage6.getClass();
        transitConfig.body = configMessage6;
    }

    public static void setAuthTokenLatency(TransitConfig2 transitConfig, GnssTimestamp timestampMessage) {
        // Unlike the other setters there is no null check here, so passing null sets meta to null.
        transitConfig.meta = timestampMessage;
    }

    public static void setUpdateDeliveryVehicleRequest(TransitConfig2 transitConfig, LabeledMessage messageLabeled) {
        messageLabeled.getClass();
        transitConfig.stops = messageLabeled;
    }

    public static void setUpdateDeliveryVehicleResponse(TransitConfig2 transitConfig, IdVerificationOption idVerificationOption) {
        idVerificationOption.getClass();
        transitConfig.vehicle = idVerificationOption;
    }

    public static void setGetDeliveryVehicleRequest(TransitConfig2 transitConfig, ViewCompositionStrategies viewCompositionStrategies) {
        viewCompositionStrategies.getClass();
        transitConfig.driver = viewCompositionStrategies;
    }

    public static void setGetDeliveryVehicleResponse(TransitConfig2 transitConfig, UpdateVehicleRequest updateVehicleRequest) {
        updateVehicleRequest.getClass();
        // As with the other checked setters, a failed null check leaves the field's earlier value
        // in place.
        transitConfig.trip = updateVehicleRequest;
    }

    public static void setCreateDeliveryVehicleRequest(TransitConfig2 transitConfig, SettingsMessage4 settingsMessage) {
        settingsMessage.getClass();
        transitConfig.shape = settingsMessage;
    }

    public static void setCreateDeliveryVehicleResponse(TransitConfig2 transitConfig, AlertsMessage messageLabeled32) {
        messageLabeled32.getClass();
        transitConfig.alerts = messageLabeled32;
    }

    public static void setCreateDeliveryTaskRequest(TransitConfig2 transitConfig, ConfigRequest configRequest) {
        configRequest.getClass();
        transitConfig.agency = configRequest;
    }

    public static void setUpdateDeliveryTaskResponse(TransitConfig2 transitConfig, CalendarMessage messageLabeled10) {
        messageLabeled10.getClass();
        transitConfig.calendar = messageLabeled10;
    }

    public static void setUpdateDeliveryTaskRequest(TransitConfig2 transitConfig, ResponseMessage responseMessage) {
        responseMessage.getClass();
        transitConfig.fare = responseMessage;
    }

    public static void setUpdateVehicleResponse(TransitConfig2 transitConfig, TimingMessage messageLabeled13) {
        messageLabeled13.getClass();
        transitConfig.timing = messageLabeled13;
    }

    public static void setCreateDeliveryTasksRequest(TransitConfig2 transitConfig, ConfigMessage6 configMessage7) {
        configMessage7.getClass();
        transitConfig.report = configMessage7;
    }

    public static void setCreateDeliveryTasksResponse(TransitConfig2 transitConfig, TripQuery tripQuery) {
        tripQuery.getClass();
        transitConfig.query = tripQuery;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Codes shift down by one: 1 gives the byte 1, 3 the schema info, 4 a new message, 5 a
        // builder, 6 the default instance and 7 the parser. Code 2 becomes 1, matches no branch
        // and returns null, like any code above 7.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                return null;
                            }
                            // Reading the volatile field once into a local lets the common path
                            // return without taking the lock.
                            MessageParser messageParser = PARSER;
                            if (messageParser == null) {
                                // The second read inside the class lock means that, when two
                                // threads both saw null, only the first creates the parser and the
                                // other returns it.
                                synchronized (TransitConfig2.class) {
                                    MessageParser messageParser2 = PARSER;
                                    messageParser = messageParser2;
                                    if (messageParser2 == null) {
                                        DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = defaultInstanceParser;
                                        messageParser = defaultInstanceParser;
                                    }
                                }
                            }
                            return messageParser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    // Each code-5 request returns a new builder rather than a shared one.
                    return new TransitConfig2Builder(0);
                }
                return new TransitConfig2();
            }
            // A new array and a new schema info object are built on every code-3 request; nothing
            // here caches them.
            Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
            return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    static {
        // Runs once at class load, so the default instance is registered before getDefaultInstance
        // or newBuilder can be called.
        DEFAULT_INSTANCE = new TransitConfig2();
        BaseMessage.registerDefaultInstance(TransitConfig2.class, DEFAULT_INSTANCE);
    }
}
