/*
 * Carries a TokenConfig, a VehicleMessage and a FieldMask, each written by a static setter that
 * throws on null; only the TokenConfig has a getter, which falls back to TokenConfig's default
 * instance. The class registers its single default instance at load time. dynamicMethod hands out
 * that instance, new empty requests, UpdateDeliveryVehicleRequestBuilder objects and a parser.
 */
package app.transport;

import transport.VehicleMessage;

/** Message UpdateDeliveryVehicleRequest; its fields are added as their setters are called. */
public final class UpdateDeliveryVehicleRequest extends BaseMessage implements SchemaMessage {
    private static final UpdateDeliveryVehicleRequest DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        UpdateDeliveryVehicleRequest defaultInstance = new UpdateDeliveryVehicleRequest();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(UpdateDeliveryVehicleRequest.class, defaultInstance);
    }

    public static UpdateDeliveryVehicleRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UpdateDeliveryVehicleRequestBuilder newBuilder() {
        return (UpdateDeliveryVehicleRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The switch subtracts one, so a method value of 6 reaches case 5 and returns the default
        // instance; unmatched values return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new UpdateDeliveryVehicleRequest();
            case 4:
                return new UpdateDeliveryVehicleRequestBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateDeliveryVehicleRequest.class) {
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

    /**
     * These fields are declared after the static block but still belong to DEFAULT_INSTANCE, which
     * that block creates; while unset, all three are null.
     */
    private TokenConfig config;
    private VehicleMessage vehicle;
    private FieldMask fieldMask;

    public static void setConfig(UpdateDeliveryVehicleRequest message, TokenConfig value) {
        // A null value makes getClass() throw NullPointerException, leaving config as it was.
        value.getClass();
        message.config = value;
    }

    public static void setVehicle(UpdateDeliveryVehicleRequest message, VehicleMessage value) {
        value.getClass();
        message.vehicle = value;
    }

    public static void setFieldMask(UpdateDeliveryVehicleRequest message, FieldMask value) {
        value.getClass();
        message.fieldMask = value;
    }

    /** The request header, which the logger records with the request. */
    public final TokenConfig getMetadata() {
        return config == null ? TokenConfig.getDefaultInstance() : config;
    }
}
