// Stand-in for one of the Driver SDK's merged static holders under the name CrashReporter imports (not in the tree):
// the transformer that turns a counter message into the bytes that the data transport sends.
package shared;

import app.transport.ProtoMessage;

import com.google.android.datatransport.Transformer;

public final class ComposeLambdas {
  public static final Transformer<ProtoMessage, byte[]> TRANSFORMER = ProtoMessage::toByteArray;

  private ComposeLambdas() {}
}
