package app.transport;

import java.io.IOException;

/**
 * How a message type is written (its fields through a {@link ProtoWriter}, and the number of bytes they take), made,
 * copied, sealed and read.
 */
public interface Schema {
  void writeTo(Object message, ProtoWriter writer) throws IOException;

  int getSerializedSize(Object message);

  /** A new mutable message of the type. */
  Object newInstance();

  /** Copies the set fields of from into to. */
  void copy(Object to, Object from);

  void makeImmutable(Object message);

  /** Merges the fields that reader reads, up to the end of its input or group, into message. */
  void mergeFrom(Object message, Reader reader, MessageRegistry registry) throws IOException;
}
