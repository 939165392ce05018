/*
 * Exposes two map field schemas: a lite one always built here, and a full one created by
 * reflection only when that protobuf class loads and instantiates.
 */
package app.transport;

public final class MapFieldSchemas {
    public static final MapUtil fullSchema;
    public static final MapUtil liteSchema;

    static {
        MapUtil mapFieldSchemaFull = null;
        try {
            mapFieldSchemaFull = (MapUtil)
                    Class.forName("com.google.protobuf.MapFieldSchemaFull")
                            .getDeclaredConstructor()
                            .newInstance();
        } catch (Exception e) {
            // ignore
        }
        // Stays null if loading or constructing the class threw, so readers of fullSchema must
        // handle null.
        fullSchema = mapFieldSchemaFull;
        liteSchema = new MapUtil();
    }
}
