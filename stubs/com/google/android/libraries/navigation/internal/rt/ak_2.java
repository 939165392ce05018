// Stand-in for the uniform names of the Navigation SDK's animated textured shader (rt.am_2; not served): a the
// model-view-projection matrix, b the texture matrix, c the packed points, d the time ratio, e the sampler;
// they match the sources in aj_2.
package com.google.android.libraries.navigation.internal.rt;

public final class ak_2 {
    public final String a = "d";
    public final String b = "e";
    public final String c = "f";
    public final String d = "g";
    public final String e = "h";
}
