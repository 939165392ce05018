/*
 * Declares the operations a concrete extension handler must supply, so that generic message code
 * can detect, size, write, read, clear and parse a message's extension fields without knowing
 * their types. findExtension resolves a field number against a registry and a default instance,
 * and parsed values go into the given ExtensionSet.
 */
package app.transport;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionSchema {
  public abstract boolean hasExtensions(ProtoMessage prototype);

  public abstract int entrySize(Map.Entry entry);

  public abstract void writeExtension(ProtoWriter writer, Map.Entry extension)
      throws IOException;

  public abstract ExtensionSet getExtensions(Object message);

  public abstract ExtensionSet getMutableExtensions(Object message);

  public abstract void clearExtensions(Object message);

  public abstract ExtensionDescriptor findExtension(
      MessageRegistry extensionRegistry, ProtoMessage defaultInstance, int number);

  public abstract Object parseExtension(
      Reader reader,
      Object extensionObject,
      MessageRegistry extensionRegistry,
      ExtensionSet extensions,
      Object unknownFields)
      throws IOException;

  public abstract void parseUnknown(
      Reader reader,
      Object extensionObject,
      MessageRegistry extensionRegistry,
      ExtensionSet extensions)
      throws IOException;

  /**
   * Parses extension data already held as ByteData rather than read from a Reader.
   */
  public abstract void parseMessage(
      ByteData messageData,
      Object extensionObject,
      MessageRegistry extensionRegistry,
      ExtensionSet extensions)
      throws IOException;
}
