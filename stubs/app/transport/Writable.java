// Stand-in for a Driver SDK internal (not in the tree): a value that writes itself into a byte writer at an offset and
// answers the offset after it.
package app.transport;

public interface Writable {
  int writeTo(ByteWriter byteWriter, int length, Object value, int offset);
}
