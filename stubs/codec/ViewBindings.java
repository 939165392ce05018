// Stand-in for gRPC's Codec.Identity as the Driver SDK copies it (not in the tree): the "identity" message encoding,
// whose streams are the streams themselves.
package codec;

import app.transport.SinkOutputStream;
import app.transport.SourceInputStream;
import app.transport.StreamCodec;

import java.io.InputStream;
import java.io.OutputStream;

public final class ViewBindings implements StreamCodec {
  public static final ViewBindings INSTANCE = new ViewBindings();

  private ViewBindings() {}

  @Override
  public String getMessageEncoding() {
    return "identity";
  }

  @Override
  public OutputStream openOutputStream(SinkOutputStream out) {
    return out;
  }

  @Override
  public InputStream openInputStream(SourceInputStream in) {
    return in;
  }
}
