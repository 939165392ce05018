/*
 * A message with an int count and a single value slot tagged by valueCase. Each static setter
 * stores one variant and its case number together, so a later setter replaces the earlier variant.
 * Before any setter runs, valueCase is 0 and value is null. The default instance is registered
 * once, and dynamicMethod serves instances, builders, schema info and a lazily created parser.
 */
package app.transport;

public final class Payload
  extends BaseMessage
  implements SchemaMessage
{
  private static final Payload defaultInstance;
  private static volatile MessageParser parser;
  private int count;
  private Object value;
  /**
   * valueCase tells readers how to interpret value. Message variants use cases 11, 12 and 15, and
   * flag variants use 1–9, 13, 14, 17 and 18.
   */
  private int valueCase = 0;
  
  static
  {
    Payload instance = new Payload();
    defaultInstance = instance;
    BaseMessage.registerDefaultInstance(Payload.class, instance);
  }
  
  public static Payload getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public static PayloadBuilder newBuilder()
  {
    return (PayloadBuilder)defaultInstance.createBuilder();
  }
  
  public static void setCount(Payload payload, VehicleReporterType reporterType)
  {
    // The enum's numeric tag is stored, not the enum object.
    payload.count = reporterType.getTag();
  }
  
  public static void setLocationTracking(Payload payload, FlagMessage2 flagMessage)
  {
    // getClass() acts as a null check, so a null message throws NullPointerException before either
    // field changes.
    flagMessage.getClass();
    payload.value = flagMessage;
    payload.valueCase = 11;
  }
  
  public static void setVehicleState(Payload payload, FlagMessage2 flagMessage)
  {
    flagMessage.getClass();
    payload.value = flagMessage;
    // This stores the same message type as setLocationTracking but tags it with case 15 instead of
    // 11. Only the case number tells the two variants apart.
    payload.valueCase = 15;
  }
  
  public static void setLocationReportingInterval(Payload payload, TimestampMessage timestampMessage)
  {
    timestampMessage.getClass();
    payload.value = timestampMessage;
    payload.valueCase = 12;
  }
  
  public static void setCreateInstance(Payload payload)
  {
    // Flag variants all store Boolean true; only the case number tells one flag from another.
    payload.valueCase = 1;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setVehicleStops(Payload payload)
  {
    payload.valueCase = 13;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setGetRemainingVehicleStops(Payload payload)
  {
    payload.valueCase = 14;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setCreateTransactionInstance(Payload payload)
  {
    payload.valueCase = 17;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setCreateNavigationInstance(Payload payload)
  {
    payload.valueCase = 18;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setGetInstance(Payload payload)
  {
    payload.valueCase = 2;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setClearInstance(Payload payload)
  {
    payload.valueCase = 3;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setArrivedAtStop(Payload payload)
  {
    payload.valueCase = 4;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setCompletedStop(Payload payload)
  {
    payload.valueCase = 5;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setEnrouteToNextStop(Payload payload)
  {
    payload.valueCase = 6;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setSupplementalLocation(Payload payload)
  {
    payload.valueCase = 7;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setGetLocationReportingInterval(Payload payload)
  {
    payload.valueCase = 8;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setIsLocationTrackingEnabled(Payload payload)
  {
    payload.valueCase = 9;
    payload.value = Boolean.valueOf(true);
  }
  
  @Override
  public final Object dynamicMethod(int operation, Object input, Object extra)
  {
    switch (operation - 1)
    {
    default: 
      return null;
    case 5: 
      return defaultInstance;
    case 4: 
      return new PayloadBuilder(0);
    case 3: 
      return new Payload();
    case 2: 
      // The info array lists the nested message classes in the same order as the message variants
      // set above, with placeholder strings for the other fields.
      Object[] objects = new Object[] { "", "", FlagMessage2.class, TimestampMessage.class, FlagMessage2.class, "" };
      return BaseMessage.newMessageInfo(defaultInstance, "", objects);
    case 0: 
      return (byte)1;
    case 6: 
      // Double-checked locking on the volatile field makes sure only one parser is ever published
      // for this class.
      MessageParser result = parser;
      if (result == null) {
        synchronized (Payload.class)
        {
          result = parser;
          if (result == null)
          {
            result = new DefaultInstanceParser(defaultInstance);
            parser = result;
          }
        }
      }
      return result;
    }
  }
}
