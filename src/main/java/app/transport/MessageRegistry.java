package app.transport;

import java.util.HashMap;
import java.util.Map;

/** Registry of the extensions of the lite messages, by the message type they extend and their number; the Fleet Engine messages declare none. */
public final class MessageRegistry {
  public static final MessageRegistry EMPTY = new MessageRegistry();

  private final Map<Object, ExtensionDescriptor> extensions = new HashMap<>();

  public MessageRegistry() {
  }

  public final void add(ExtensionDescriptor extension) {
    extensions.put(key(extension.containingTypeDefaultInstance, extension.descriptor.number), extension);
  }

  /** The extension of the type of containingTypeDefaultInstance with that number, or null. */
  public final ExtensionDescriptor lookup(int number, ProtoMessage containingTypeDefaultInstance) {
    return extensions.get(key(containingTypeDefaultInstance, number));
  }

  private static Object key(Object containingTypeDefaultInstance, int number) {
    return java.util.Arrays.asList(containingTypeDefaultInstance.getClass(), number);
  }
}
