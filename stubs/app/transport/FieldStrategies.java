// Stand-in for protobuf's NewInstanceSchemas (not in the tree): the lite runtime's instance schema, and the full
// runtime's when that is on the class path (else null).
package app.transport;

public final class FieldStrategies {
  public static final InstanceSchema liteStrategy = new InstanceSchema();
  public static final InstanceSchema fullStrategy = loadFull();

  private FieldStrategies() {
  }

  private static InstanceSchema loadFull() {
    try {
      return (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
