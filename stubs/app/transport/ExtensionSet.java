// Stand-in for protobuf-lite's FieldSet of extension values under the name the tree's extension files use (not in
// the tree): the values by field, in field-number order; sealed (makeImmutable) it refuses writes, clone() copies it.
package app.transport;

import java.util.Map;
import java.util.TreeMap;

public final class ExtensionSet implements Cloneable {
  public static final ExtensionSet EMPTY = new ExtensionSet();

  static {
    EMPTY.makeImmutable();
  }

  private TreeMap<FieldDescriptor, Object> fields = new TreeMap<>();
  private boolean immutable;

  public final void makeImmutable() {
    immutable = true;
  }

  public final boolean isImmutable() {
    return immutable;
  }

  public final Object getField(FieldDescriptor descriptor) {
    return fields.get(descriptor);
  }

  public final void setField(FieldDescriptor descriptor, Object value) {
    if (immutable) {
      throw new UnsupportedOperationException();
    }
    fields.put(descriptor, value);
  }

  public final Iterable<Map.Entry<FieldDescriptor, Object>> entries() {
    return fields.entrySet();
  }

  /** A mutable copy with the same values. */
  @Override
  public final ExtensionSet clone() {
    ExtensionSet copy = new ExtensionSet();
    copy.fields = new TreeMap<>(fields);
    return copy;
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof ExtensionSet && fields.equals(((ExtensionSet) other).fields);
  }

  @Override
  public final int hashCode() {
    return fields.hashCode();
  }
}
