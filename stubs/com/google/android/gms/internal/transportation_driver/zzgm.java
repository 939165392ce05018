// Stand-in for a Driver SDK internal (Phenotype client, not served) that the copied DispatchFunction and
// AsyncTokenCache name: the failure of a Phenotype call, with its status code in y0 (29501: nothing to delete).
package com.google.android.gms.internal.transportation_driver;

public final class zzgm extends Exception {
  public final int y0;

  public zzgm(int statusCode, String message, Throwable cause) {
    super(message, cause);
    this.y0 = statusCode;
  }
}
