package app.transport;

/**
 * Stand-in for gRPC's SimpleForwardingClientCall under the Driver SDK's obfuscated name: a call that hands each step
 * to the call it wraps.
 */
public abstract class w8_2 extends b8_2 {
  private final b8_2 delegate;

  protected w8_2(b8_2 delegate) {
    this.delegate = delegate;
  }

  /** The wrapped call. */
  public b8_2 zzf() {
    return delegate;
  }

  @Override
  public void zza(a8_2 listener, ea_2 headers) {
    zzf().zza(listener, headers);
  }

  @Override
  public void request(int numMessages) {
    zzf().request(numMessages);
  }

  @Override
  public void sendMessage(Object message) {
    zzf().sendMessage(message);
  }

  @Override
  public void halfClose() {
    zzf().halfClose();
  }

  @Override
  public void zzb(String message, Throwable cause) {
    zzf().zzb(message, cause);
  }
}
