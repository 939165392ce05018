package app.transport;

/** The lite message base under the name some messages use; see {@link BaseMessage}. */
public abstract class MessageBase extends BaseMessage {
  /** A singular extension of the type of containingTypeDefaultInstance (protobuf-lite's newSingularGeneratedExtension). */
  protected static ExtensionDescriptor newExtension(BaseMessage containingTypeDefaultInstance, Object defaultValue,
      BaseMessage messageDefaultInstance, Object enumVerifier, int number, FieldType type, Class singularType) {
    return new ExtensionDescriptor(containingTypeDefaultInstance, defaultValue, messageDefaultInstance,
        new FieldDescriptor(number, type));
  }
}
