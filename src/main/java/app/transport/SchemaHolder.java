/*
 * Always creates the lite schema and tries to build com.google.protobuf.ExtensionSchemaFull by
 * reflection; if that class is absent or fails to construct, fullSchema stays null, so callers
 * must handle null.
 */
package app.transport;

import java.lang.reflect.Constructor;

public final class SchemaHolder {
  public static final ExtensionSchema fullSchema;
  
  public static final ExtensionSchema2 liteSchema;
  
  static {
    ExtensionSchema2 lite = new ExtensionSchema2();
    liteSchema = lite;
    ExtensionSchema full = null;
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
      Constructor<?> constructor = clazz.getDeclaredConstructor(new Class[0]);
      full = (ExtensionSchema)constructor.newInstance(new Object[0]);
    } catch (Exception exception) {
      full = null;
    } 
    fullSchema = full;
  }
}
