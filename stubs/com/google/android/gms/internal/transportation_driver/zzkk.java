package com.google.android.gms.internal.transportation_driver;

import java.io.IOException;

/** Stand-in for MobStore's MalformedUriException under the Driver SDK's obfuscated name: a URI that names no file. */
public class zzkk extends IOException {
  public zzkk(String message) {
    super(message);
  }
}
