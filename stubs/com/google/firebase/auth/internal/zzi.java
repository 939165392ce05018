// Stand-in for the class zzi that the Navigation SDK's renderer imports from Firebase Auth's internal
// package (not served): the animated mesh shader's uniform names as its source declares them (mat4 a model,
// b view-projection; vec3 c[2] lights; float d blend; sampler2D k).
package com.google.firebase.auth.internal;

public class zzi {
    public final String zza = "a";
    public final String zzb = "b";
    public final String zzc = "c";
    public final String zzd = "d";
    public final String zze = "k";
}
