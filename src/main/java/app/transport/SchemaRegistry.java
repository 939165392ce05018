/*
 * Process-wide cache that maps message classes to schemas, with one shared INSTANCE built in the
 * static block. getSchema returns the cached schema when present. Otherwise it checks that the
 * class is an accepted message type, asks the factory for the class's field info, and builds a
 * schema from lite or full runtime parts. The result is stored with putIfAbsent, so all callers
 * for one class end up sharing a single schema even when they race.
 */
package app.transport;

import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE;
    public final ManifestSchemaFactory factory;
    /**
     * Keyed by message Class with Schema values; the code shown only adds entries and never
     * removes them.
     */
    public final ConcurrentHashMap schemaCache;

    public SchemaRegistry() {
        this.schemaCache = new ConcurrentHashMap();
        this.factory = new ManifestSchemaFactory();
    }

    public final Schema getSchema(Class messageClass) {
        Charset charset = Internal.UTF_8;
        // A null class fails at once with a NullPointerException that names messageType.
        Objects.requireNonNull(messageClass, "messageType");

        Schema schema = (Schema) this.schemaCache.get(messageClass);

        if (schema == null) {
            ManifestSchemaFactory factory = this.factory;
            factory.getClass();
            Class base = AppState.generatedClass;

            // Classes extending MessageBase always pass this check. Other classes must extend
            // AppState.generatedClass when that class is set, and go unchecked when it is null.
            if (!MessageBase.class.isAssignableFrom(messageClass)) {
                Class generatedClass = AppState.generatedClass;
                if (generatedClass != null) {
                    if (!generatedClass.isAssignableFrom(messageClass)) {
                        throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    }
                }
            }

            FieldInfo fieldInfo = factory.factory.messageInfoFor(messageClass);
            // When the field info reports presence, the result is a MessageSchema. MessageBase
            // subclasses get the lite listener and lite extension schema; all other classes get
            // the full handler and full extension schema.
            if (fieldInfo.hasPresence()) {
                if (MessageBase.class.isAssignableFrom(messageClass)) {
                    DialogClickListener listener = AppState.listener;
                    ExtensionSchema2 protoSchema = SchemaHolder.liteSchema;
                    schema = new MessageSchema(listener, protoSchema, fieldInfo.getFieldType());
                } else {
                    MessageHandler handler = AppState.handler;
                    ExtensionSchema protoSchema = SchemaHolder.fullSchema;
                    // The full extension schema can be null; in that case the call fails with
                    // IllegalStateException rather than building a schema without it.
                    if (protoSchema == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = new MessageSchema(handler, protoSchema, fieldInfo.getFieldType());
                }
            } else if (MessageBase.class.isAssignableFrom(messageClass)) {
                // For other MessageBase subclasses, a field number of 1 passes the lite extension
                // schema to the builder, and any other value passes null instead.
                if (fieldInfo.getFieldNumber() == 1) {
                    int version = ProtoSchemaLoader.VERSION;
                    InstanceSchema strategy = FieldStrategies.liteStrategy;
                    schema = MessageInfoBuilder.create(fieldInfo, strategy, AppState.listener, SchemaHolder.liteSchema, MapFieldSchemas.liteSchema);
                } else {
                    int version = ProtoSchemaLoader.VERSION;
                    InstanceSchema strategy = FieldStrategies.liteStrategy;
                    schema = MessageInfoBuilder.create(fieldInfo, strategy, AppState.listener, null, MapFieldSchemas.liteSchema);
                }
            } else if (fieldInfo.getFieldNumber() == 1) {
                int version = ProtoSchemaLoader.VERSION;
                InstanceSchema strategy = FieldStrategies.fullStrategy;
                MessageHandler handler = AppState.handler;
                ExtensionSchema protoSchema = SchemaHolder.fullSchema;
                if (protoSchema == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                schema = MessageInfoBuilder.create(fieldInfo, strategy, handler, protoSchema, MapFieldSchemas.fullSchema);
            } else {
                int version = ProtoSchemaLoader.VERSION;
                InstanceSchema strategy = FieldStrategies.fullStrategy;
                schema = MessageInfoBuilder.create(fieldInfo, strategy, AppState.handlerWithoutExtensions, null, MapFieldSchemas.fullSchema);
            }

            // If another thread stored a schema first, putIfAbsent returns it and that one is
            // used. For example, threads A and B both miss the cache and A stores first, so B
            // drops its own schema and returns A's.
            Schema existing = (Schema) this.schemaCache.putIfAbsent(messageClass, schema);
            if (existing != null) {
                schema = existing;
            }
        }
        return schema;
    }

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    static {
        INSTANCE = new SchemaRegistry();
    }
}
