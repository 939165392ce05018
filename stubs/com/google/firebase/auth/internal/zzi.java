// Stand-in for Firebase Auth's internal class zzi (not served), as the copied map renderer holds one: a plain value holder.
package com.google.firebase.auth.internal;

public class zzi {
    public static Object zza;
    public static Object zzb;
    public static Object zzc;
    public static Object zzd;
    public static Object zze;

    public zzi(Object... args) {}
}
