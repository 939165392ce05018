/*
 * Holds a float, a FieldMask, a long and two booleans, read through getters and written through
 * static setters that zzm calls on its working instance. One default instance is created and
 * registered at class load; zzd() returns it and zzc() starts a zzm builder from it.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import app.transport.BaseMessage;
import app.transport.FieldMask;
import app.transport.DefaultInstanceParser;
import app.transport.MessageParser;
import app.transport.SchemaMessage;

public final class zzn extends BaseMessage implements SchemaMessage {
  private float zzg;
  private FieldMask zze;
  private long zzf;
  private boolean zzh;
  private boolean zzi;

  private zzn() {
  }

  private static final zzn zzb;
  static {
    zzn defaultInstance = new zzn();
    zzb = defaultInstance;
    BaseMessage.registerDefaultInstance(zzn.class, defaultInstance);
  }

  public static zzm zzc() {
    return ((zzm) zzb.createBuilder());
  }

  public static zzn zzd() {
    return zzb;
  }

  public static void zzi(zzn instance, float value) {
    
    instance.zzg = value;
  }

  public final float zza() {
    return zzg;
  }

  public static void zzf(zzn instance, FieldMask value) {
    // Calling getClass() on a null value throws NullPointerException, so a null mask is rejected
    // before it is stored.
    value.getClass();
    instance.zze = value;
  }

  public final FieldMask zze() {
    FieldMask columnMask;
    columnMask = zze;
    // An unset mask reads as FieldMask.getDefaultInstance(), so callers get the default mask
    // instead of null.
    if (columnMask == null) {columnMask = FieldMask.getDefaultInstance();}
    return columnMask;
  }

  public static void zzj(zzn instance, boolean value) {
    
    instance.zzh = value;
  }

  public final boolean zzl() {
    return zzh;
  }

  public static void zzg(zzn instance, boolean value) {
    
    instance.zzi = value;
  }

  public final boolean zzk() {
    return zzi;
  }

  public static void zzh(zzn instance, long value) {
    
    instance.zzf = value;
  }

  public final long zzb() {
    return zzf;
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke,
      Object arg0, Object arg1) {
    // The request number is shifted down by one, so methodToInvoke 7 lands on case 6, and anything
    // outside 1 to 7 returns null.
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
        return new zzn();
      }
      case 4: {
        return new zzm(null);
      }
      case 5:
        return zzb;
      case 6: {
        // Double-checked locking: the volatile field publishes the finished parser, and the second
        // read under the class lock stops two racing threads from each creating one.
        MessageParser parser = zzd;
        if (parser == null) {
          synchronized (zzn.class) {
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
