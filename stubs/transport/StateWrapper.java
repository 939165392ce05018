// Stand-in for the Driver SDK's registration message (a protobuf-lite message, not in the tree): the host app's package
// name, which DriverApi's registration stores in the driver's configuration package. Like the tree's messages it
// registers a blank schema and is written by the tree's wire writer.
package transport;

import app.transport.BaseMessage;
import app.transport.ByteData;
import app.transport.CodedOutput;
import app.transport.DefaultInstanceParser;
import app.transport.MessageParser;
import app.transport.ProtoBuilderBase;
import app.transport.SchemaMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class StateWrapper extends BaseMessage implements SchemaMessage {
  private static final StateWrapper DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private String packageName = "";

  /** Builder of {@link StateWrapper}. */
  public static final class Builder extends ProtoBuilderBase implements SchemaMessage {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static ProtoBuilderBase newBuilder() {
    return (ProtoBuilderBase) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setPackageName(StateWrapper message, String packageName) {
    packageName.getClass();
    message.packageName = packageName;
  }

  public final String getPackageName() {
    return packageName;
  }

  /** The wire form: the package name as field 1 when set. */
  public final byte[] toBytes() {
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      if (!packageName.isEmpty()) {
        byte[] name = packageName.getBytes(StandardCharsets.UTF_8);
        new CodedOutput(bytes).writeBytes(1, ByteData.copyFrom(0, name.length, name));
      }
      return bytes.toByteArray();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"packageName"});
      case 3:
        return new StateWrapper();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (StateWrapper.class) {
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
    StateWrapper instance = new StateWrapper();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(StateWrapper.class, instance);
  }
}
