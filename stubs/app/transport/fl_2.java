// Stand-in for gRPC's MetadataUtils header-attaching interceptor under the Driver SDK's obfuscated name: every call
// made through it starts with the given extra headers added to its own.
package app.transport;

public final class fl_2 implements d8_2 {
  private final ea_2 extraHeaders;

  public fl_2(ea_2 extraHeaders) {
    this.extraHeaders = extraHeaders;
  }

  @Override
  public b8_2 zzc(Stream method, CallOptions options, y7_2 next) {
    return new w8_2(next.d(method, options)) {
      @Override
      public void zza(a8_2 listener, ea_2 headers) {
        headers.merge(extraHeaders);
        super.zza(listener, headers);
      }
    };
  }
}
