// Stand-in for a Driver SDK protobuf-lite message that is not in the tree: the options part of the GNSS
// logging record (the record zzy holds it, its builder is app.transport.DefaultOptionsMessage). No file shows
// its fields, so it declares none.
package transport;

import app.transport.BaseMessage;
import app.transport.DefaultInstanceParser;
import app.transport.DefaultOptionsMessage;
import app.transport.MessageParser;
import app.transport.SchemaMessage;

public final class DefaultOptions extends BaseMessage implements SchemaMessage {
  private static final DefaultOptions DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    DefaultOptions defaultInstance = new DefaultOptions();
    DEFAULT_INSTANCE = defaultInstance;
    BaseMessage.registerDefaultInstance(DefaultOptions.class, defaultInstance);
  }

  public static DefaultOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new DefaultOptions();
      case 4:
        return new DefaultOptionsMessage();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (DefaultOptions.class) {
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
}
