package app.transport;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionSchema {
  public abstract boolean hasExtensions(ProtoMessage prototype);

  public abstract int entrySize(Map.Entry entry);

  public abstract void writeExtension(ProtoWriter writer, Map.Entry extension)
      throws IOException;

  public abstract Extensions getExtensions(Object message);

  public abstract Extensions getMutableExtensions(Object message);

  public abstract void clearExtensions(Object message);

  public abstract Extension findExtension(
      ExtensionRegistryLite extensionRegistry, ProtoMessage defaultInstance, int number);

  public abstract Object parseExtension(
      ProtoReader reader,
      Object extensionObject,
      ExtensionRegistryLite extensionRegistry,
      Extensions extensions,
      Object unknownFields)
      throws IOException;

  public abstract void parseUnknown(
      ProtoReader reader,
      Object extensionObject,
      ExtensionRegistryLite extensionRegistry,
      Extensions extensions)
      throws IOException;

  public abstract void parseMessage(
      ByteData messageData,
      Object extensionObject,
      ExtensionRegistryLite extensionRegistry,
      Extensions extensions)
      throws IOException;
}
