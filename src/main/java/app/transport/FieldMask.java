/*
 * Lite message holding one repeated string field, paths. FieldMaskBuilder appends through the
 * static addAllPaths, and getPaths returns the list itself.
 */
package app.transport;

import java.util.List;

/** Lite message naming the fields of a message that an update sets ("last_location", ...). */
public final class FieldMask extends BaseMessage implements SchemaMessage {
  private static final FieldMask DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  /**
   * Starts as the empty list from emptyProtobufList; addAllPaths replaces it with a mutable copy
   * before its first append.
   */
  private ProtoList paths = emptyProtobufList();

  public static FieldMaskBuilder newBuilder() {
    return (FieldMaskBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static FieldMask getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The copy happens only when the current list reports it is not mutable, so later calls append
   * in place.
   */
  public static void addAllPaths(FieldMask message, Iterable<String> values) {
    if (!message.paths.isMutable()) {
      message.paths = mutableCopy(message.paths);
    }
    addAll(values, message.paths);
  }

  /**
   * Returns the live field rather than a copy; the unchecked suppression covers treating ProtoList
   * as a list of strings.
   */
  @SuppressWarnings("unchecked")
  public final List<String> getPaths() {
    return paths;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Message info names a single field, paths, matching the field declared above.
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"paths"});
      case 3:
        return new FieldMask();
      case 4:
        return new FieldMaskBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (FieldMask.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }

  static {
    // Placed last, yet it still runs at class load, before any caller can reach DEFAULT_INSTANCE
    // through newBuilder or getDefaultInstance.
    FieldMask instance = new FieldMask();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(FieldMask.class, instance);
  }
}
