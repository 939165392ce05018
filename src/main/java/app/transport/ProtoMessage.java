/*
 * Declares what a top-level message exposes: its parser, its encoded bytes in several forms, its
 * serialized size and its unknown fields.
 */
package app.transport;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Interface for top level proto buffer messages.
 */
public interface ProtoMessage extends MessageOrBuilder {

  MessageParser getParser();

  byte[] toByteArray();

  MessageBuilder toByteString();

  MessageBuilder toByteStringPartial();

  void writeToStream(OutputStream stream) throws IOException;

  void writeTo(CodedOutput output) throws IOException;

  int getSerializedSize();

  ByteData getUnknownFields();
}
