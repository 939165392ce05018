// Stand-in for protobuf-lite's message schema (MessageSchema/MessageSetSchema, not in the tree) for the tree's
// messages, whose schema info is blank: it makes, copies and seals messages, reads and writes the extensions of an
// extendable message through the extension schema, and skips every other field (none is described).
package app.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class MessageSchema implements Schema {
  public final MessageHandler unknownFieldSchema;
  public final ExtensionSchema extensionSchema;
  public final MessageOrBuilder defaultInstance;

  public MessageSchema(MessageHandler unknownFieldSchema, ExtensionSchema extensionSchema, MessageOrBuilder defaultInstance) {
    this.unknownFieldSchema = unknownFieldSchema;
    this.extensionSchema = extensionSchema;
    this.defaultInstance = defaultInstance;
  }

  private boolean extendable(Object message) {
    return extensionSchema != null && message instanceof ExtendableMessage;
  }

  @Override
  public void writeTo(Object message, ProtoWriter writer) throws IOException {
    // Only the extensions are written in this stub, while protobuf's schema also writes the
    // message's own fields and its unknown fields.
    if (extendable(message)) {
      for (Map.Entry<FieldDescriptor, Object> entry : extensionSchema.getExtensions(message).entries()) {
        extensionSchema.writeExtension(writer, entry);
      }
    }
  }

  @Override
  public int getSerializedSize(Object message) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      writeTo(message, new ProtoWriter(new CodedOutput(bytes)));
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return bytes.size();
  }

  @Override
  public Object newInstance() {
    return ((BaseMessage) defaultInstance).newMutableInstance();
  }

  @Override
  public void copy(Object to, Object from) {
    ExtensionSet own = extendable(to) ? ((ExtendableMessage) to).extensions : null;
    BaseMessage.mergeFields((BaseMessage) to, (BaseMessage) from);
    if (own != null) {
      ((ExtendableMessage) to).extensions = own;
      for (Map.Entry<FieldDescriptor, Object> entry : extensionSchema.getExtensions(from).entries()) {
        extensionSchema.getMutableExtensions(to).setField(entry.getKey(), entry.getValue());
      }
    }
  }

  @Override
  public void makeImmutable(Object message) {
    ((BaseMessage) message).makeImmutable();
    if (extendable(message)) {
      extensionSchema.clearExtensions(message);
    }
  }

  @Override
  public void mergeFrom(Object message, Reader reader, MessageRegistry registry) throws IOException {
    for (int number = reader.readFieldNumber(); number != 0; number = reader.readFieldNumber()) {
      ExtensionDescriptor extension = extendable(message)
          ? extensionSchema.findExtension(registry, (ProtoMessage) defaultInstance, number) : null;
      if (extension != null) {
        extensionSchema.parseExtension(reader, extension, registry, extensionSchema.getMutableExtensions(message), null);
      } else if (!reader.skipField()) {
        return;
      }
    }
  }
}
