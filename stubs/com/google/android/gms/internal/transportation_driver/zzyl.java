// Stand-in for a Driver SDK internal (Play services' obfuscated copy of protobuf-lite's
// InvalidProtocolBufferException.InvalidWireTypeException): a tag with a wire type that does not exist.
package com.google.android.gms.internal.transportation_driver;

public class zzyl extends zzym {
  public zzyl() {
    super(d());
  }
}
