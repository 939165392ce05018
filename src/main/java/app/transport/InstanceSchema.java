package app.transport;

/** Makes new instances of messages; {@link ProtoSchemaLoader} takes the full runtime's when it is there, else this one. */
public class InstanceSchema {
}
