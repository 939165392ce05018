/*
 * Holds one shared zero-length ByteSlice for callers needing an empty buffer.
 */
package app.transport;

public final class EmptyBuffers {

  public static final ByteSlice EMPTY_BUFFER = new ByteSlice(new byte[0], 0, 0);
}
