/*
 * Holds a DoubleMessage, a MeasurementValue, a GnssTimestamp, a ConfigMessage and a boolean. zzx
 * writes them through static setters, and each message getter falls back to that type's default
 * instance when unset. The default instance is created and registered at class load; zzb() returns
 * it and zza() starts a builder from it. dynamicMethod serves the base class's numbered requests
 * the same way zzn does.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import app.transport.BaseMessage;
import app.transport.ConfigMessage;
import app.transport.DefaultInstanceParser;
import app.transport.DoubleMessage;
import app.transport.MeasurementValue;
import app.transport.GnssTimestamp;
import app.transport.MessageParser;
import app.transport.SchemaMessage;

public final class zzy extends BaseMessage implements SchemaMessage {
  private DoubleMessage zzf;
  private MeasurementValue zzh;
  private GnssTimestamp zzg;
  private ConfigMessage zzi;
  private boolean zze;

  private zzy() {
  }

  private static final zzy zzb;
  static {
    zzy defaultInstance = new zzy();
    zzb = defaultInstance;
    BaseMessage.registerDefaultInstance(zzy.class, defaultInstance);
  }

  public static zzx zza() {
    return ((zzx) zzb.createBuilder());
  }

  public static zzy zzb() {
    return zzb;
  }

  public static void zzg(zzy instance, boolean value) {
    
    instance.zze = value;
  }

  public static void zzi(zzy instance, DoubleMessage value) {
    // Every object setter first calls getClass(), so passing null throws NullPointerException and
    // the field keeps its old value.
    value.getClass();
    instance.zzf = value;
  }

  public final DoubleMessage zzf() {
    DoubleMessage doubleMessage;
    doubleMessage = zzf;
    // Unset reads return DoubleMessage.getDefaultInstanceCopy(), so callers get an object rather
    // than null.
    if (doubleMessage == null) {doubleMessage = DoubleMessage.getDefaultInstanceCopy();}
    return doubleMessage;
  }

  public static void zzk(zzy instance, MeasurementValue value) {
    value.getClass();
    instance.zzh = value;
  }

  public final MeasurementValue zzc() {
    MeasurementValue defaultOptions;
    defaultOptions = zzh;
    if (defaultOptions == null) {defaultOptions = MeasurementValue.getDefaultInstance();}
    return defaultOptions;
  }

  public static void zzj(zzy instance, GnssTimestamp value) {
    value.getClass();
    instance.zzg = value;
  }

  public final GnssTimestamp zze() {
    GnssTimestamp gnssTimestamp;
    gnssTimestamp = zzg;
    if (gnssTimestamp == null) {gnssTimestamp = GnssTimestamp.getDefaultInstance();}
    return gnssTimestamp;
  }

  public static void zzh(zzy instance, ConfigMessage value) {
    value.getClass();
    instance.zzi = value;
  }

  public final ConfigMessage zzd() {
    ConfigMessage configMessage;
    configMessage = zzi;
    if (configMessage == null) {configMessage = ConfigMessage.getDefaultInstance2();}
    return configMessage;
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke,
      Object arg0, Object arg1) {
    // Requests are numbered from 1: methodToInvoke 4 reaches case 3 and returns a fresh empty zzy,
    // 5 returns a new zzx builder, and unknown numbers return null.
    switch (methodToInvoke - 1) {
      case 0:
        return ((byte) 1);
      case 1:
        return null;
      case 2: {
        Object[] objects = {
            "",
            "",
            "",
            "",
            "",
        };
        return newMessageInfo(zzb, "", objects);
      }
      case 3: {
        return new zzy();
      }
      case 4: {
        return new zzx(null);
      }
      case 5:
        return zzb;
      case 6: {
        // The parser is made lazily with double-checked locking: the volatile field lets other
        // threads see it fully built, and the re-read under the lock keeps racing threads to one
        // instance.
        MessageParser parser = zzd;
        if (parser == null) {
          synchronized (zzy.class) {
            parser = zzd;
            if (parser == null) {
              parser = new DefaultInstanceParser(
                  zzb);
              zzd = parser;
            }
          }
        }
        return parser;
      }
    }
    return null;
  }

  private static volatile MessageParser zzd;
}
