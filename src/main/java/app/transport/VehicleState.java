package app.transport;

import java.util.List;

/**
 * Lite message of a vehicle as Fleet Engine holds it ("providers/<p>/vehicles/<v>"): the state the
 * vehicle reporter sends in an UpdateVehicle request, and the vehicle that the request answers with
 * (its last location and the waypoints of its trips).
 */
public final class VehicleState extends BaseMessage implements SchemaMessage {
  private static final VehicleState DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private String name = "";
  private SettingsMessage lastLocation;
  private ProtoList waypoints = emptyProtobufList();

  public static VehicleStateBuilder newBuilder() {
    return (VehicleStateBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static VehicleState getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setName(VehicleState message, String value) {
    value.getClass();
    message.name = value;
  }

  public static void setLastLocation(VehicleState message, SettingsMessage value) {
    value.getClass();
    message.lastLocation = value;
  }

  public static void addAllWaypoints(VehicleState message, Iterable<ProtoWaypoint> values) {
    if (!message.waypoints.isMutable()) {
      message.waypoints = mutableCopy(message.waypoints);
    }
    addAll(values, message.waypoints);
  }

  public final String getName() {
    return name;
  }

  public final boolean hasLastLocation() {
    return lastLocation != null;
  }

  public final SettingsMessage getLastLocation() {
    return lastLocation == null ? SettingsMessage.getDefaultInstance() : lastLocation;
  }

  @SuppressWarnings("unchecked")
  public final List<ProtoWaypoint> getWaypoints() {
    return waypoints;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "",
            new Object[] {"name", "lastLocation", "waypoints", ProtoWaypoint.class});
      case 3:
        return new VehicleState();
      case 4:
        return new VehicleStateBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (VehicleState.class) {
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
    VehicleState instance = new VehicleState();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(VehicleState.class, instance);
  }
}
