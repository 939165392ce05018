// Stand-in for gRPC's ClientCalls under the Driver SDK's obfuscated name: c is the call option that tells how the
// stub waits (zk_2); b starts a unary call (start, ask for the response, send the request, half-close); a cancels a
// call that failed on the caller's side and throws the failure on.
package app.transport;

public final class cl_2 {
  public static final CallOptions.Key<zk_2> c = CallOptions.Key.create("internal-stub-type");

  private cl_2() {}

  public static <ReqT> void b(b8_2 call, ReqT request, a8_2 responseListener) {
    call.zza(responseListener, new ea_2());
    call.request(2);
    try {
      call.sendMessage(request);
      call.halfClose();
    } catch (RuntimeException | Error e) {
      throw a(call, e);
    }
  }

  /** Cancels the call with the failure as its cause and throws the failure. */
  public static RuntimeException a(b8_2 call, Throwable t) {
    try {
      call.zzb(null, t);
    } catch (RuntimeException | Error e) {
      // the failure that made the call cancel is the one thrown
    }
    if (t instanceof RuntimeException) {
      throw (RuntimeException) t;
    }
    if (t instanceof Error) {
      throw (Error) t;
    }
    throw new AssertionError(t);
  }
}
