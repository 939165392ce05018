// Stand-in for protobuf's WireFormat.FieldType under the name the tree's extension files use (not in the tree):
// the field types in protobuf's order, which the extension schema switches on by ordinal.
package app.transport;

public enum FieldType {
  DOUBLE,
  FLOAT,
  INT64,
  UINT64,
  INT32,
  FIXED64,
  FIXED32,
  BOOL,
  STRING,
  GROUP,
  MESSAGE,
  BYTES,
  UINT32,
  ENUM,
  SFIXED32,
  SFIXED64,
  SINT32,
  SINT64
}
