// Stand-in for gRPC's ManagedChannelBuilder under the Driver SDK's obfuscated name: zzb(target) starts the builder of
// a channel to the target (an ib_2), zzc adds interceptors, zza builds the channel (u9_2).
package app.transport;

public abstract class v9_2 {
  public static v9_2 zzb(String target) {
    return new ib_2(target);
  }

  public abstract v9_2 zzc(d8_2[] interceptors);

  public abstract u9_2 zza();
}
