/*
 * Builds zzn messages: each setter calls copyOnWrite(), passes the value to zzn's matching static
 * setter and returns this for chaining.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import app.transport.FieldMask;
import app.transport.MessageBuilder5;
import app.transport.SchemaMessage;

public final class zzm extends MessageBuilder5 implements SchemaMessage {

  public final zzm zza(float value) {
    copyOnWrite();
    zzn.zzi((zzn) instance, value);
    return this;
  }

  /**
   * A null mask throws NullPointerException from zzn.zzf rather than being stored.
   */
  public final zzm zzc(FieldMask value) {
    copyOnWrite();
    zzn.zzf((zzn) instance, value);
    return this;
  }

  public final zzm zze(boolean value) {
    copyOnWrite();
    zzn.zzj((zzn) instance, value);
    return this;
  }

  public final zzm zzd(boolean value) {
    copyOnWrite();
    zzn.zzg((zzn) instance, value);
    return this;
  }

  public final zzm zzb(long value) {
    copyOnWrite();
    zzn.zzh((zzn) instance, value);
    return this;
  }

  private zzm() {
    super(zzn.zzd());
  }

  /**
   * The marker argument is ignored; like the private constructor, this one starts from zzn's
   * shared default instance.
   */
  public zzm(zzl marker) {
    super(zzn.zzd());
  }
}
