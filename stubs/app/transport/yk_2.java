// Stand-in for gRPC's ClientCalls.GrpcFuture under the Driver SDK's obfuscated name: the future of a unary call's
// response; cancelling it cancels the call.
package app.transport;

import com.google.common.util.concurrent.AbstractFuture;

public final class yk_2<RespT> extends AbstractFuture<RespT> {
  private final b8_2 call;

  public yk_2(b8_2 call) {
    this.call = call;
  }

  @Override
  public boolean set(RespT response) {
    return super.set(response);
  }

  @Override
  public boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }

  @Override
  protected void interruptTask() {
    call.zzb("GrpcFuture was cancelled", null);
  }
}
