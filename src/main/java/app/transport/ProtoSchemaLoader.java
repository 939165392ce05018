/*
 * Sets VERSION to 0 when the class loads. It then tries to create
 * com.google.protobuf.NewInstanceSchemaFull by reflection, ignores any failure, and always creates
 * a plain InstanceSchema.
 */
package app.transport;

public final class ProtoSchemaLoader {

    public static final int VERSION;

    static {
        VERSION = 0;
        try {
            InstanceSchema instance = (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull")
                    .getDeclaredConstructor()
                    .newInstance();
        } catch (Exception e) {
            // ignore
        }
        new InstanceSchema();
    }
}
