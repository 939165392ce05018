/*
 * Builds zzy messages: each setter calls copyOnWrite(), passes the value to zzy's matching static
 * setter and returns this for chaining.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import app.transport.ConfigMessageBuilder;
import app.transport.ConfigMessage;
import app.transport.DoubleMessage;
import app.transport.GnssTimestamp;
import app.transport.LatLngBuilder;
import app.transport.MeasurementValue;
import app.transport.MeasurementValueBuilder;
import app.transport.MessageBuilder5;
import app.transport.SchemaMessage;

public final class zzx extends MessageBuilder5 implements SchemaMessage {

  public final zzx zza(ConfigMessageBuilder builder) {
    copyOnWrite();
    // Builder arguments are built here and cast to the stored type; a build() result of another
    // type throws ClassCastException.
    zzy.zzh((zzy) instance, (ConfigMessage) builder.build());
    return this;
  }

  public final zzx zzc(boolean value) {
    copyOnWrite();
    zzy.zzg((zzy) instance, value);
    return this;
  }

  public final zzx zzb(LatLngBuilder builder) {
    copyOnWrite();
    zzy.zzi((zzy) instance, (DoubleMessage) builder.build());
    return this;
  }

  public final zzx zzd(MeasurementValueBuilder builder) {
    copyOnWrite();
    zzy.zzk((zzy) instance, (MeasurementValue) builder.build());
    return this;
  }

  public final zzx zze(GnssTimestamp value) {
    copyOnWrite();
    // A null timestamp throws NullPointerException in zzy.zzj.
    zzy.zzj((zzy) instance, value);
    return this;
  }

  private zzx() {
    super(zzy.zzb());
  }

  /**
   * The marker is ignored; both constructors start from zzy's default instance.
   */
  public zzx(zzw marker) {
    super(zzy.zzb());
  }
}
