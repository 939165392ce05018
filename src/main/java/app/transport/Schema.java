package app.transport;

import java.io.IOException;

/** How a message type is written: its fields through a {@link ProtoWriter}, and the number of bytes they take. */
public interface Schema {
  void writeTo(Object message, ProtoWriter writer) throws IOException;

  int getSerializedSize(Object message);
}
