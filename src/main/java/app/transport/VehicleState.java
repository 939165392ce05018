/*
 * Models a vehicle record: a name, a last location, a list of ProtoWaypoint waypoints, and state
 * fields such as navigation status, route segment, traffic and remaining time and distance. Static
 * setters write one message in place and throw NullPointerException on a null object value. When a
 * field is unset, string getters return "", message getters return a default instance, and
 * getNavigationStatus returns UNKNOWN_NAVIGATION_STATUS. addAllWaypoints appends waypoints,
 * swapping in a mutable copy first when needed. dynamicMethod also returns field metadata built
 * from case 2's name list.
 */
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
  /**
   * Starts as emptyProtobufList(). Whenever isMutable() reports false, addAllWaypoints replaces it
   * with mutableCopy's result, so appends never go into a list marked immutable.
   */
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
    // Unlike getLastLocation, this tells an unset lastLocation apart from one explicitly set to
    // the default instance.
    return lastLocation != null;
  }

  public final SettingsMessage getLastLocation() {
    return lastLocation == null ? SettingsMessage.getDefaultInstance() : lastLocation;
  }

  @SuppressWarnings("unchecked")
  public final List<ProtoWaypoint> getWaypoints() {
    // Returns the field itself, not a copy; the annotation silences the unchecked cast from
    // ProtoList to List<ProtoWaypoint>.
    return waypoints;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // The array names the message's fields, with ProtoWaypoint.class placed right after
        // "waypoints", the only list field; keep it in step with the fields this class declares.
        return newMessageInfo(DEFAULT_INSTANCE, "",
            new Object[] {"name", "lastLocation", "waypoints", ProtoWaypoint.class, "vehicleState",
                "navigationStatus", "currentRouteSegment", "currentRouteSegmentEndPoint",
                "currentRouteSegmentTraffic", "etaToFirstWaypoint", "remainingTimeSeconds",
                "remainingDistanceMeters", "deviceSettings"});
      case 3:
        return new VehicleState();
      case 4:
        return new VehicleStateBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // A local copy of the volatile PARSER saves a second volatile read on the fast path, and
        // the class lock with its re-check lets only one thread create the parser.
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
    // Creating the instance here runs every instance field initializer, including those declared
    // further down, so the default has both name and currentRouteSegment set to "".
    VehicleState instance = new VehicleState();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(VehicleState.class, instance);
  }

  // The fields of the vehicle state that the vehicle reporter (VehicleStateReporter) sends.
  private int vehicleState;
  private NavigationStatus2 navigationStatus;
  private String currentRouteSegment = "";
  private ProtoWaypoint currentRouteSegmentEndPoint;
  private RouteTraffic currentRouteSegmentTraffic;
  private GnssTimestamp etaToFirstWaypoint;
  private ConfigMessage remainingTimeSeconds;
  private ConfigMessage remainingDistanceMeters;
  private FlagsMessage deviceSettings;

  /**
   * There is no null check because vehicleState is an int; getVehicleStateValue returns it as
   * stored, 0 when never set.
   */
  public static void setVehicleState(VehicleState message, int value) {
    message.vehicleState = value;
  }

  public int getVehicleStateValue() {
    return vehicleState;
  }

  public static void setNavigationStatus(VehicleState message, NavigationStatus2 value) {
    value.getClass();
    message.navigationStatus = value;
  }

  public final NavigationStatus2 getNavigationStatus() {
    // An unset navigationStatus reads as NavigationStatus2.UNKNOWN_NAVIGATION_STATUS rather than
    // null.
    return navigationStatus == null ? NavigationStatus2.UNKNOWN_NAVIGATION_STATUS : navigationStatus;
  }

  public static void setCurrentRouteSegment(VehicleState message, String value) {
    value.getClass();
    message.currentRouteSegment = value;
  }

  public final String getCurrentRouteSegment() {
    return currentRouteSegment;
  }

  public static void setCurrentRouteSegmentEndPoint(VehicleState message, ProtoWaypoint value) {
    value.getClass();
    message.currentRouteSegmentEndPoint = value;
  }

  public final ProtoWaypoint getCurrentRouteSegmentEndPoint() {
    return currentRouteSegmentEndPoint == null ? ProtoWaypoint.getDefaultInstance() : currentRouteSegmentEndPoint;
  }

  public static void setCurrentRouteSegmentTraffic(VehicleState message, RouteTraffic value) {
    value.getClass();
    message.currentRouteSegmentTraffic = value;
  }

  public final RouteTraffic getCurrentRouteSegmentTraffic() {
    return currentRouteSegmentTraffic == null ? RouteTraffic.getDefaultInstance() : currentRouteSegmentTraffic;
  }

  public static void setEtaToFirstWaypoint(VehicleState message, GnssTimestamp value) {
    value.getClass();
    message.etaToFirstWaypoint = value;
  }

  public static void setRemainingTimeSeconds(VehicleState message, ConfigMessage value) {
    value.getClass();
    message.remainingTimeSeconds = value;
  }

  public final ConfigMessage getRemainingTimeSeconds() {
    return remainingTimeSeconds == null ? ConfigMessage.getDefaultInstance() : remainingTimeSeconds;
  }

  public static void setRemainingDistanceMeters(VehicleState message, ConfigMessage value) {
    value.getClass();
    message.remainingDistanceMeters = value;
  }

  public final ConfigMessage getRemainingDistanceMeters() {
    return remainingDistanceMeters == null ? ConfigMessage.getDefaultInstance() : remainingDistanceMeters;
  }

  public static void setDeviceSettings(VehicleState message, FlagsMessage value) {
    value.getClass();
    message.deviceSettings = value;
  }
}
