// Stand-in for protobuf's SchemaUtil statics under the name SchemaRegistry gives them (not in the tree): the full
// runtime's message class and unknown-field schemas, null when that runtime is not on the class path (it is not:
// the app has the lite runtime), and the lite unknown-field schema.
package app.transport;

public final class AppState {
  public static final Class generatedClass = load("com.google.protobuf.GeneratedMessage");
  public static final DialogClickListener listener = new DialogClickListener();
  public static final MessageHandler handler = fullUnknownFieldSchema();
  public static final MessageHandler handlerWithoutExtensions = fullUnknownFieldSchema();

  private AppState() {
  }

  private static Class load(String name) {
    try {
      return Class.forName(name);
    } catch (Throwable e) {
      return null;
    }
  }

  private static MessageHandler fullUnknownFieldSchema() {
    Class type = load("com.google.protobuf.UnknownFieldSetSchema");
    try {
      return type == null ? null : (MessageHandler) type.getConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
