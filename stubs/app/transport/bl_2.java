// Stand-in for gRPC's ClientCalls.UnaryStreamToFuture under the Driver SDK's obfuscated name: the listener of a unary
// call that completes the response future with the one message, or with the call's failure status.
package app.transport;

import com.google.android.gms.internal.transportation_driver.zzarc;

public final class bl_2 extends a8_2 {
  private final yk_2<Object> responseFuture;
  private Object value;

  @SuppressWarnings("unchecked")
  public bl_2(yk_2<?> responseFuture) {
    this.responseFuture = (yk_2<Object>) responseFuture;
  }

  @Override
  public void onMessage(Object message) {
    if (value != null) {
      throw new zzarc(null, Metadata.INTERNAL.withDescription("More than one value received for unary call"));
    }
    value = message;
  }

  @Override
  public void onClose(Metadata status, ea_2 trailers) {
    if (status.isOk()) {
      if (value == null) {
        responseFuture.setException(
            new zzarc(trailers, Metadata.INTERNAL.withDescription("No value received for unary call")));
        return;
      }
      responseFuture.set(value);
    } else {
      responseFuture.setException(new zzarc(trailers, status));
    }
  }
}
