// Stand-in for a Driver SDK internal (Play services' obfuscated copy of protobuf-lite's
// InvalidProtocolBufferException): thrown when wire bytes are not a valid message. d() is the message of an
// invalid wire type; A0 is a field that the copied code reads only to load the class.
package com.google.android.gms.internal.transportation_driver;

import java.io.IOException;

public class zzym extends IOException {
  public static int A0;

  public zzym(String message) {
    super(message);
  }

  public static String d() {
    return "Protocol message tag had invalid wire type.";
  }
}
