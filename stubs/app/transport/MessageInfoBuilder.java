// Stand-in for protobuf-lite's MessageSchema.newSchema (not in the tree): the schema of a message type from its
// schema info, with the instance, unknown-field, extension and map-field schemas of the runtime.
package app.transport;

public final class MessageInfoBuilder {
  private MessageInfoBuilder() {
  }

  public static Schema create(FieldInfo info, InstanceSchema instanceSchema, MessageHandler unknownFieldSchema,
      ExtensionSchema extensionSchema, MapUtil mapFieldSchema) {
    return new MessageSchema(unknownFieldSchema, extensionSchema, info.getFieldType());
  }
}
