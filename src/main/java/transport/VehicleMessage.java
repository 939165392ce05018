/*
 * Holds a delivery vehicle's name and ordered stops as a lite message. It also holds the vehicle's
 * reported location, navigation status, route segment bytes with their end point, and remaining
 * duration and distance. The class initializer creates and registers the default instance used by
 * builders and dynamicMethod. Fields are written through static setters that take the target
 * message and reject null. The object getters substitute a default when a field is unset.
 * dynamicMethod's schema info names the name and stops fields, with VehicleStopEntry as the stop
 * element class.
 */
package transport;

import app.transport.ByteData;
import app.transport.ConfigMessage;
import app.transport.DoubleMessage;
import app.transport.NavigationStatus2;
import app.transport.SettingsMessage;
import app.transport.TimestampMessage;
import java.util.List;

import app.transport.BaseMessage;
import app.transport.DefaultInstanceParser;
import app.transport.MessageBuilder5;
import app.transport.ProtoBuilderBase;
import app.transport.MessageParser;
import app.transport.ProtoList;
import app.transport.SchemaMessage;
import model.VehicleStopEntry;

/**
 * Lite message of a delivery vehicle as Fleet Engine holds it: its name
 * ("providers/<p>/deliveryVehicles/<v>") and the stops still ahead of it, in order; and what the vehicle reporter
 * (DeliveryVehicleUpdater) sends of it: its last location, navigation status, current route segment (an S2 polyline)
 * with its end point, and the remaining duration and distance.
 */
public final class VehicleMessage extends BaseMessage implements SchemaMessage {
  private static final VehicleMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private String name = "";
  private ProtoList stops = emptyProtobufList();

  /** Builder of {@link VehicleMessage}. */
  public static final class Builder extends ProtoBuilderBase implements SchemaMessage {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static VehicleMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setName(VehicleMessage message, String value) {
    value.getClass();
    message.name = value;
  }

  public static void addAllStops(VehicleMessage message, Iterable<VehicleStopEntry> values) {
    // When the current list reports it is not mutable, it is first replaced by what mutableCopy
    // returns. Only then does addAll append the values to message.stops.
    if (!message.stops.isMutable()) {
      message.stops = mutableCopy(message.stops);
    }
    addAll(values, message.stops);
  }

  public final String getName() {
    return name;
  }

  /**
   * Returns the stops field itself rather than a separate list, so callers holding it see stops
   * that addAllStops appends later.
   */
  @SuppressWarnings("unchecked")
  public final List<VehicleStopEntry> getStops() {
    return stops;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Method 1 answers byte 1, 3 the schema info, 4 a fresh empty message, 5 a new Builder, 6 the
    // default instance and 7 the parser. Method 2 and any other code give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"name", "stops", VehicleStopEntry.class});
      case 3:
        return new VehicleMessage();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // PARSER is volatile and checked again under the class lock, so concurrent first calls end
        // up with one shared DefaultInstanceParser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (VehicleMessage.class) {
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
    VehicleMessage instance = new VehicleMessage();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(VehicleMessage.class, instance);
  }

  private SettingsMessage lastStatus;
  private int version;

  /** Whether the vehicle's last reported location is set. */
  public final boolean hasLastStatus() {
    // setLocation is the setter that writes lastStatus, so this turns true once a location has
    // been set.
    return lastStatus != null;
  }

  /** The vehicle's last reported location, with the time it was received. */
  public final SettingsMessage getLastStatus() {
    return lastStatus == null ? SettingsMessage.getDefaultInstance() : lastStatus;
  }

  public final int getVersion() {
    return version;
  }

  private NavigationStatus2 navigationStatus;
  /**
   * Starts as ByteData.EMPTY rather than null, so getCurrentRouteSegment needs no default branch.
   */
  private ByteData currentRouteSegment = ByteData.EMPTY;
  private DoubleMessage currentRouteSegmentEndPoint;
  private TimestampMessage remainingDuration;
  private ConfigMessage remainingDistanceMeters;

  public static void setLocation(VehicleMessage message, SettingsMessage value) {
    // A null location throws NullPointerException here and leaves the earlier value in place.
    value.getClass();
    message.lastStatus = value;
  }

  public static void setNavigationStatus(VehicleMessage message, NavigationStatus2 value) {
    value.getClass();
    message.navigationStatus = value;
  }

  public final NavigationStatus2 getNavigationStatus() {
    // An unset status reads as UNKNOWN_NAVIGATION_STATUS.
    return navigationStatus == null ? NavigationStatus2.UNKNOWN_NAVIGATION_STATUS : navigationStatus;
  }

  public static void setRouteSegment(VehicleMessage message, ByteData value) {
    value.getClass();
    message.currentRouteSegment = value;
  }

  public final ByteData getCurrentRouteSegment() {
    return currentRouteSegment;
  }

  public static void setRouteSegmentEndPoint(VehicleMessage message, DoubleMessage value) {
    value.getClass();
    message.currentRouteSegmentEndPoint = value;
  }

  public final DoubleMessage getCurrentRouteSegmentEndPoint() {
    return currentRouteSegmentEndPoint == null ? DoubleMessage.getDefaultInstance() : currentRouteSegmentEndPoint;
  }

  public static void setRemainingDuration(VehicleMessage message, TimestampMessage value) {
    value.getClass();
    message.remainingDuration = value;
  }

  public final TimestampMessage getRemainingDuration() {
    return remainingDuration == null ? TimestampMessage.getDefaultInstance() : remainingDuration;
  }

  public static void setRemainingDistance(VehicleMessage message, ConfigMessage value) {
    value.getClass();
    message.remainingDistanceMeters = value;
  }

  public final ConfigMessage getRemainingDistance() {
    return remainingDistanceMeters == null ? ConfigMessage.getDefaultInstance() : remainingDistanceMeters;
  }
}
