package transport;

import java.util.List;

import app.transport.BaseMessage;
import app.transport.DefaultInstanceParser;
import app.transport.MessageBuilder5;
import app.transport.MessageParser;
import app.transport.ProtoList;
import app.transport.SchemaMessage;

/** Lite message of the GNSS record's columns: the names of the satellite status fields that are logged. */
public final class ColumnMask extends BaseMessage implements SchemaMessage {
  private static final ColumnMask DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private ProtoList names = emptyProtobufList();

  /** Builder of {@link ColumnMask}. */
  public static final class Builder extends MessageBuilder5 implements SchemaMessage {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static ColumnMask getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @SuppressWarnings("unchecked")
  public final List<String> getNamesList() {
    return names;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"names"});
      case 3:
        return new ColumnMask();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ColumnMask.class) {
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
    ColumnMask instance = new ColumnMask();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(ColumnMask.class, instance);
  }
}
