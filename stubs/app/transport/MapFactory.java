// Stand-in for protobuf-lite's MapEntryLite under the name MapUtil gives it (not in the tree; the tree's own copy,
// PairHolder, keeps its metadata in FragmentStore, which is out of the build): a map entry's key and value types
// and default value; an entry is written as its key (field 1) and value (field 2).
package app.transport;

public final class MapFactory {
  public final Metadata mapping;

  public MapFactory(FieldType keyType, FieldType valueType, Object defaultValue) {
    this.mapping = new Metadata(keyType, valueType, defaultValue);
  }

  /** The number of bytes of an entry's key and value fields. */
  public static int computeSize(Metadata metadata, Object key, Object value) {
    return FieldSizes.elementSize(metadata.keyType, 1, key) + FieldSizes.elementSize(metadata.valueType, 2, value);
  }

  public static final class Metadata {
    public final FieldType keyType;
    public final FieldType valueType;
    public final Object defaultValue;

    Metadata(FieldType keyType, FieldType valueType, Object defaultValue) {
      this.keyType = keyType;
      this.valueType = valueType;
      this.defaultValue = defaultValue;
    }
  }
}
