/*
 * Holds a task message as a set of plain fields with one shared default instance. Static setters
 * write straight into the message they are given; object setters reject null through getClass(),
 * while int setters store any value. Getters return the stored value, and an unset message field
 * reads as that type's default instance; has-methods report whether such a field was set.
 * dynamicMethod is the single entry through which the message base gets field names, new
 * instances, builders and a parser that is created once and shared.
 */
package app.transport;

import transport.PlannedLocation;

/**
 * Lite message of a delivery task as Fleet Engine holds it ("providers/<p>/tasks/<t>"): what
 * CreateDeliveryTaskRequest sends for a new task and what DeliveryTask is read from (type, state,
 * outcome and its time, duration, tracking id, planned location, assigned vehicle).
 */
public final class Credentials extends BaseMessage implements SchemaMessage {
  /** The task state OPEN: a task is created open. */
  private static final int STATE_OPEN = 1;

  /**
   * Assigned only by the static block at the end of the class, which runs when the class is
   * initialized.
   */
  private static final Credentials DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private String name = "";
  private int type;
  private int state;
  private int taskOutcome;
  private GnssTimestamp taskOutcomeTime;
  private TimestampMessage taskDuration;
  private String trackingId = "";
  private PlannedLocation plannedLocation;
  /**
   * No setter here writes this field, so it keeps its empty default unless the message base fills
   * it, as it does when parsing.
   */
  private String deliveryVehicleId = "";

  /** Builder of {@link Credentials}. */
  public static final class Builder extends ProtoBuilderBase implements SchemaMessage {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static ProtoBuilderBase newBuilder() {
    return (ProtoBuilderBase) DEFAULT_INSTANCE.createBuilder();
  }

  public static Credentials getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The value comes before the message here and in setTrackingId, unlike the other setters, so
   * callers must pass the arguments in that order.
   */
  public static void setName(String value, Credentials message) {
    value.getClass();
    message.name = value;
  }

  /** The fields a new task starts with: it is open. */
  public static void applyDefaults(Credentials message) {
    // Only the state is touched; for example, a message whose state was 0 reads 1 from getState
    // afterwards, and every other field keeps its value.
    message.state = STATE_OPEN;
  }

  public static void setTaskOutcome(Credentials message, int value) {
    // Any int is stored, with no range check.
    message.taskOutcome = value;
  }

  public static void setTaskOutcomeTime(Credentials message, GnssTimestamp value) {
    value.getClass();
    message.taskOutcomeTime = value;
  }

  public static void setTypeValue(Credentials message, int value) {
    message.type = value;
  }

  public static void setTaskDuration(Credentials message, TimestampMessage value) {
    value.getClass();
    message.taskDuration = value;
  }

  public static void setTrackingId(String value, Credentials message) {
    value.getClass();
    message.trackingId = value;
  }

  public static void setPlannedLocation(Credentials message, PlannedLocation value) {
    value.getClass();
    message.plannedLocation = value;
  }

  public final String getName() {
    return name;
  }

  public final int getTypeValue() {
    return type;
  }

  public final int getState() {
    return state;
  }

  public final int getTaskOutcome() {
    return taskOutcome;
  }

  /**
   * getTaskOutcomeTime never returns null, so this is the only way to tell an unset time from a
   * default one.
   */
  public final boolean hasTaskOutcomeTime() {
    return taskOutcomeTime != null;
  }

  public final GnssTimestamp getTaskOutcomeTime() {
    return taskOutcomeTime == null ? GnssTimestamp.getDefaultInstance() : taskOutcomeTime;
  }

  public final TimestampMessage getTaskDuration() {
    return taskDuration == null ? TimestampMessage.getDefaultInstance() : taskDuration;
  }

  public final String getTrackingId() {
    return trackingId;
  }

  public final boolean hasPlannedLocation() {
    return plannedLocation != null;
  }

  public final PlannedLocation getPlannedLocation() {
    return plannedLocation == null ? PlannedLocation.getDefaultInstance() : plannedLocation;
  }

  public final String getDeliveryVehicleId() {
    return deliveryVehicleId;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Code 3 supplies the field names, in the same order as the field declarations; the message
    // base pairs them with the fields by that order, so adding or moving a field means editing
    // both.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "",
            new Object[] {"name", "type", "state", "taskOutcome", "taskOutcomeTime", "taskDuration",
                "trackingId", "plannedLocation", "deliveryVehicleId"});
      case 3:
        return new Credentials();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        // The unlocked read of the volatile PARSER is rechecked under the class lock, so at most
        // one parser is created and published.
        if (parser == null) {
          synchronized (Credentials.class) {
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
    // Creates and registers the default instance at class initialization; the builder, newBuilder,
    // getDefaultInstance and the parser all depend on it.
    Credentials instance = new Credentials();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(Credentials.class, instance);
  }
}
