// Stand-in for protobuf-lite's extension descriptor (GeneratedMessageLite.ExtensionDescriptor) under the name the
// tree's extension schema uses (not in the tree): an extension's field number and wire type; ordered by number.
package app.transport;

public final class FieldDescriptor implements Comparable<FieldDescriptor> {
  public final int number;
  public final FieldType type;

  public FieldDescriptor(int number, FieldType type) {
    this.number = number;
    this.type = type;
  }

  @Override
  public final int compareTo(FieldDescriptor other) {
    return Integer.compare(number, other.number);
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof FieldDescriptor && ((FieldDescriptor) other).number == number;
  }

  @Override
  public final int hashCode() {
    return number;
  }
}
