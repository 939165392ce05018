/*
 * Message type with three string fields that default to empty and one int field, backed by a
 * single default instance that is created and registered during class initialisation. All
 * framework requests go through dynamicMethod.
 */
package app.transport;

public final class SettingsMessage2 extends BaseMessage implements SchemaMessage {
  private static final SettingsMessage2 defaultInstance;
  
  private int bitField0;
  
  private String name;
  
  private String label;
  
  private String tag;
  
  private int intValue;
  
  private static volatile MessageParser parser;
  
  static {
    defaultInstance = new SettingsMessage2();
    BaseMessage.registerDefaultInstance(SettingsMessage2.class, defaultInstance);
  }
  
  public SettingsMessage2() {
    this.name = this.label = this.tag = "";
  }
  
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Dispatch by method code: 1 returns byte 1, 3 message info with empty field data, 4 a new
    // message, 5 a new builder, 6 the default instance and 7 the shared parser; 2 and any other
    // code return null.
    int index = method - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              if (index != 6)
                return null; 
              MessageParser result = parser;
              // Double-checked locking on the volatile field creates at most one parser.
              if (result == null)
                synchronized (SettingsMessage2.class) {
                  result = parser;
                  if (result == null) {
                    result = new DefaultInstanceParser(defaultInstance);
                    parser = result;
                  } 
                }  
              return result;
            } 
            return defaultInstance;
          } 
          return new SettingsMessage2Builder(0);
        } 
        return new SettingsMessage2();
      } 
      Object[] objects = { "", "", "", "", "" };
      return BaseMessage.newMessageInfo(defaultInstance, "", objects);
    } 
    return (byte)1;
  }
  
  public static SettingsMessage2 getDefaultInstance() {
    return defaultInstance;
  }
}
