// Stand-in for S2's S2Polyline as the Driver SDK copies it (not in the tree): the route segment's points as unit
// vectors, written and read in S2's lossless polyline encoding (a version byte, the vertex count and each vertex's
// x, y, z, little-endian), the form in which Fleet Engine takes the vehicle's current route segment.
package app.transport;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RoutePath {
  public final List<UnitVector> vertices;
  public final int encodingVersion;

  public RoutePath(List<UnitVector> vertices) {
    this(vertices, PolylineEncoding.VERSION);
  }

  private RoutePath(List<UnitVector> vertices, int encodingVersion) {
    this.vertices = Collections.unmodifiableList(new ArrayList<>(vertices));
    this.encodingVersion = encodingVersion;
  }

  /** The same path, written in the given encoding version. */
  public static RoutePath withVersion(RoutePath path, int encodingVersion) {
    return new RoutePath(path.vertices, encodingVersion);
  }

  public void encode(OutputStream out) throws IOException {
    if (encodingVersion != PolylineEncoding.VERSION) {
      throw new IOException("Unsupported polyline encoding version " + encodingVersion);
    }
    ByteBuffer buffer = ByteBuffer.allocate(1 + 4 + vertices.size() * 24).order(ByteOrder.LITTLE_ENDIAN);
    buffer.put((byte) encodingVersion);
    buffer.putInt(vertices.size());
    for (UnitVector vertex : vertices) {
      buffer.putDouble(vertex.x).putDouble(vertex.y).putDouble(vertex.z);
    }
    out.write(buffer.array());
  }

  public static RoutePath decode(InputStream in) throws IOException {
    DataInputStream data = new DataInputStream(in);
    int version = data.read();
    if (version < 0) {
      throw new EOFException();
    }
    if (version != PolylineEncoding.VERSION) {
      throw new IOException("Unsupported polyline encoding version " + version);
    }
    byte[] count = new byte[4];
    data.readFully(count);
    int size = ByteBuffer.wrap(count).order(ByteOrder.LITTLE_ENDIAN).getInt();
    if (size < 0) {
      throw new IOException("Negative vertex count " + size);
    }
    List<UnitVector> vertices = new ArrayList<>();
    byte[] vertex = new byte[24];
    for (int i = 0; i < size; i++) {
      data.readFully(vertex);
      ByteBuffer buffer = ByteBuffer.wrap(vertex).order(ByteOrder.LITTLE_ENDIAN);
      vertices.add(new UnitVector(buffer.getDouble(), buffer.getDouble(), buffer.getDouble()));
    }
    return new RoutePath(vertices, version);
  }
}
