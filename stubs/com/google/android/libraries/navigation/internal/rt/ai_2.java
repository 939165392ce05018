// Stand-in for the uniform names of the Navigation SDK's textured alpha shader (rt.ah_2; not served): a the
// model-view-projection matrix, b the alpha, c the inverse texture size, d the sampler; they match the
// sources in ag_2.
package com.google.android.libraries.navigation.internal.rt;

public final class ai_2 {
    public final String a = "c";
    public final String b = "d";
    public final String c = "e";
    public final String d = "f";
}
