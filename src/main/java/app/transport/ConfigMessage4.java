/*
 * A message type with one list field, which starts as the shared empty list from BaseMessage. The
 * static initializer creates and registers the default instance once, and dynamicMethod answers
 * the generic message machinery with new instances, builders, schema info and a parser.
 */
package app.transport;

public final class ConfigMessage4
  extends BaseMessage
  implements SchemaMessage
{
  private static final ConfigMessage4 defaultInstance;
  private static volatile MessageParser parser;
  /**
   * This starts as BaseMessage's empty list instead of a new list, so an instance whose list is
   * never set allocates no list of its own.
   */
  private ProtoList fieldList = BaseMessage.emptyProtobufList();
  
  static
  {
    ConfigMessage4 instance = new ConfigMessage4();
    defaultInstance = instance;
    BaseMessage.registerDefaultInstance(ConfigMessage4.class, instance);
  }
  
  public static ConfigMessage4 getDefaultInstance()
  {
    return defaultInstance;
  }
  
  @Override
  public final Object dynamicMethod(int operation, Object input, Object extra)
  {
    // Operation codes are shifted down by one before the switch. For example, operation 7 lands on
    // case 6 and returns the parser, operation 1 lands on case 0 and returns the byte 1, and
    // unknown codes return null.
    switch (operation - 1)
    {
    default: 
      return null;
    case 5: 
      return defaultInstance;
    case 4: 
      return new FlagListBuilder(0);
    case 3: 
      return new ConfigMessage4();
    case 2: 
      Object[] objects = new Object[] { "", FlagMessage.class };
      return BaseMessage.newMessageInfo(defaultInstance, "", objects);
    case 0: 
      return (byte)1;
    case 6: 
      MessageParser result = parser;
      if (result == null) {
        synchronized (ConfigMessage4.class)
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
