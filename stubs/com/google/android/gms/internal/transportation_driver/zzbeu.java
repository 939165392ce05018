// Stand-in for a Driver SDK internal (Play services' obfuscated copy of gRPC's ManagedChannelBuilder): the
// builder of a channel to one target, which app.transport.Provider (the channel provider) hands out. No
// member of it is called by the built files yet.
package com.google.android.gms.internal.transportation_driver;

public abstract class zzbeu {
}
