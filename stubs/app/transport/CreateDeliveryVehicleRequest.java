package app.transport;

import transport.VehicleMessage;

/**
 * Stand-in for Fleet Engine's CreateDeliveryVehicleRequest lite message (the Driver SDK copy's name): the request
 * header, the parent ("providers/<p>"), the new vehicle's id and the vehicle itself.
 */
public final class CreateDeliveryVehicleRequest extends BaseMessage implements SchemaMessage {
  private static final CreateDeliveryVehicleRequest DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private TokenConfig config;
  private String parent = "";
  private String vehicleId = "";
  private VehicleMessage vehicle;

  /** Builder of {@link CreateDeliveryVehicleRequest}. */
  public static final class Builder extends ProtoBuilderBase implements SchemaMessage {
    /**
     * This builder declares no setters, unlike a generated protobuf-lite builder, which has one
     * for each field, so fields are set only through the static setters below.
     */
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static CreateDeliveryVehicleRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setConfig(CreateDeliveryVehicleRequest message, TokenConfig value) {
    value.getClass();
    message.config = value;
  }

  public static void setParent(CreateDeliveryVehicleRequest message, String value) {
    value.getClass();
    message.parent = value;
  }

  public static void setVehicleId(CreateDeliveryVehicleRequest message, String value) {
    value.getClass();
    message.vehicleId = value;
  }

  public static void setVehicle(CreateDeliveryVehicleRequest message, VehicleMessage value) {
    value.getClass();
    message.vehicle = value;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"config", "parent", "vehicleId", "vehicle"});
      case 3:
        return new CreateDeliveryVehicleRequest();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (CreateDeliveryVehicleRequest.class) {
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
    CreateDeliveryVehicleRequest instance = new CreateDeliveryVehicleRequest();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(CreateDeliveryVehicleRequest.class, instance);
  }
}
