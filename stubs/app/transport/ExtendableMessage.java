// Stand-in for protobuf-lite's extendable message base (GeneratedMessageLite.ExtendableMessage) under the name the
// tree's extension files use (not in the tree): a lite message that also holds the values of its extensions. The
// tree's extendable messages declare no fields of their own, so their wire form is their extensions, written in
// field-number order.
package app.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public abstract class ExtendableMessage extends MessageBase implements ProtoMessage {
  public ExtensionSet extensions = ExtensionSet.EMPTY;

  /** The extension values to write to: the shared empty or a sealed set is first copied. */
  public final ExtensionSet mutableExtensions() {
    if (extensions.isImmutable()) {
      extensions = extensions.clone();
    }
    return extensions;
  }

  @Override
  public final void writeTo(CodedOutput output) throws IOException {
    ProtoWriter writer = output.wrapper != null ? output.wrapper : new ProtoWriter(output);
    for (Map.Entry<FieldDescriptor, Object> entry : extensions.entries()) {
      SchemaHolder.liteSchema.writeExtension(writer, entry);
    }
  }

  @Override
  public final void writeToStream(OutputStream stream) throws IOException {
    writeTo(new CodedOutput(stream));
  }

  @Override
  public final byte[] toByteArray() {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      writeToStream(bytes);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return bytes.toByteArray();
  }

  @Override
  public final int getSerializedSize() {
    return toByteArray().length;
  }

  /** A builder that starts from this message. */
  @Override
  public final MessageBuilder toByteString() {
    return toBuilder();
  }

  @Override
  public final MessageBuilder toByteStringPartial() {
    return toBuilder();
  }

  @Override
  public final ByteData getUnknownFields() {
    return ByteData.EMPTY;
  }
}
