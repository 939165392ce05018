package app.transport;

public final class Payload
  extends BaseMessage
  implements SchemaMessage
{
  private static final Payload defaultInstance;
  private static volatile MessageParser parser;
  private int count;
  private Object value;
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
    payload.count = reporterType.getTag();
  }
  
  public static void setMessageValue(Payload payload, FlagMessage2 flagMessage)
  {
    flagMessage.getClass();
    payload.value = flagMessage;
    payload.valueCase = 11;
  }
  
  public static void setTaggedValue(Payload payload, FlagMessage2 flagMessage)
  {
    flagMessage.getClass();
    payload.value = flagMessage;
    payload.valueCase = 15;
  }
  
  public static void setExternalValue(Payload payload, TimestampMessage timestampMessage)
  {
    timestampMessage.getClass();
    payload.value = timestampMessage;
    payload.valueCase = 12;
  }
  
  public static void setVariant1(Payload payload)
  {
    payload.valueCase = 1;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setVariant13(Payload payload)
  {
    payload.valueCase = 13;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setVariant14(Payload payload)
  {
    payload.valueCase = 14;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setVariant17(Payload payload)
  {
    payload.valueCase = 17;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setVariant18(Payload payload)
  {
    payload.valueCase = 18;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setVariant2(Payload payload)
  {
    payload.valueCase = 2;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setVariant3(Payload payload)
  {
    payload.valueCase = 3;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setVariant4(Payload payload)
  {
    payload.valueCase = 4;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setVariant5(Payload payload)
  {
    payload.valueCase = 5;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setVariant6(Payload payload)
  {
    payload.valueCase = 6;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setVariant7(Payload payload)
  {
    payload.valueCase = 7;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setVariant8(Payload payload)
  {
    payload.valueCase = 8;
    payload.value = Boolean.valueOf(true);
  }
  
  public static void setVariant9(Payload payload)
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
      Object[] objects = new Object[] { "", "", FlagMessage2.class, TimestampMessage.class, FlagMessage2.class, "" };
      return BaseMessage.newMessageInfo(defaultInstance, "", objects);
    case 0: 
      return (byte)1;
    case 6: 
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
