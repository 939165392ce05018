// Stand-in for the Navigation SDK internal class auth (not served): only the members its callers use.
package com.google.firebase;

public class auth {
    public auth(Object... args) {}
    public static class internal {
        public internal(Object... args) {}
        public static class zzi {
            public static Object zza;
            public static Object zzb;
            public static Object zzc;
            public static Object zzd;
            public static Object zze;
            public zzi(Object... args) {}
        }
    }
}
