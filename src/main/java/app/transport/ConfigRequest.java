/*
 * A request message with a name string and two nested message fields. Instances are changed only
 * through the static setters, which write the fields directly. The default instance is registered
 * once in the static initializer, and dynamicMethod serves instances, builders, schema info and a
 * parser to the shared message machinery.
 */
package app.transport;

public final class ConfigRequest
  extends BaseMessage
  implements SchemaMessage
{
  private static final ConfigRequest defaultInstance;
  private static volatile MessageParser parser;
  private GnssTimestamp options;
  private String name = "";
  private ConfigOptions status;
  
  static
  {
    ConfigRequest instance = new ConfigRequest();
    defaultInstance = instance;
    BaseMessage.registerDefaultInstance(ConfigRequest.class, instance);
  }
  
  public static ConfigRequest getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public static DefaultBuilder newBuilder()
  {
    return (DefaultBuilder)defaultInstance.createBuilder();
  }
  
  public static void setName(ConfigRequest configRequest, String name)
  {
    // getClass() is used as a null check, so a null name throws NullPointerException before the
    // field is changed.
    name.getClass();
    configRequest.name = name;
  }
  
  public static void setTimestamp(ConfigRequest configRequest, GnssTimestamp options)
  {
    // There is no null check here, unlike setName, so a null timestamp is stored as given.
    configRequest.options = options;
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
      return new DefaultBuilder(0);
    case 3: 
      return new ConfigRequest();
    case 2: 
      Object[] objects = new Object[] { "", "", "" };
      return BaseMessage.newMessageInfo(defaultInstance, "", objects);
    case 0: 
      return (byte)1;
    case 6: 
      // Double-checked locking keeps construction of the parser to one thread. The volatile field
      // lets other threads see the finished parser without taking the lock.
      MessageParser result = parser;
      if (result == null) {
        synchronized (ConfigRequest.class)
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
