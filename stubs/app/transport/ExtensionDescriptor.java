// Stand-in for protobuf-lite's GeneratedExtension under the name NamedMessage2 gives its extensions (not in the tree):
// the message type it extends, its default value, the default instance of its message type and its descriptor.
package app.transport;

public final class ExtensionDescriptor {
  public final BaseMessage containingTypeDefaultInstance;
  public final Object defaultValue;
  public final BaseMessage value;
  public final FieldDescriptor descriptor;

  public ExtensionDescriptor(BaseMessage containingTypeDefaultInstance, Object defaultValue,
      BaseMessage messageDefaultInstance, FieldDescriptor descriptor) {
    this.containingTypeDefaultInstance = containingTypeDefaultInstance;
    this.defaultValue = defaultValue;
    this.value = messageDefaultInstance;
    this.descriptor = descriptor;
  }

  /** The descriptor that the extension's values are kept under. */
  public final FieldDescriptor materialize() {
    return descriptor;
  }
}
