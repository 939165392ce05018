// Stand-in for a Driver SDK internal (Play services' obfuscated copy of gRPC's ManagedChannelBuilder): the
// builder of a channel to one target, which app.transport.Provider (the channel provider) hands out.
package com.google.android.gms.internal.transportation_driver;

public abstract class zzbeu {
  /** Called before the builder's default port (443) is given (TaskResultAdapter kind 10); each builder says what it does. */
  public abstract void zzf();
}
