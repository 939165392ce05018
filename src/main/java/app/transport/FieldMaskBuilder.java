/*
 * Builder for FieldMask: each add copies the instance on write before appending. addPath wraps one
 * value in a singleton list and reuses addAllPaths.
 */
package app.transport;

/** Builder of {@link FieldMask}. */
public final class FieldMaskBuilder extends MessageBuilder5 implements SchemaMessage {
  public FieldMaskBuilder() {
    super(FieldMask.getDefaultInstance());
  }

  public final FieldMaskBuilder addAllPaths(Iterable<String> values) {
    copyOnWrite();
    FieldMask.addAllPaths((FieldMask) instance, values);
    return this;
  }

  public final FieldMaskBuilder addPath(String value) {
    return addAllPaths(java.util.Collections.singletonList(value));
  }
}
