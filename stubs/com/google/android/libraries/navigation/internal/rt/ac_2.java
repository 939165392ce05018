// Stand-in for the uniform names of the Navigation SDK's gradient-stop shader (rt.ae_2; not served): a the
// model-view-projection matrix, b the packed stops, c the alpha; they match the sources in ab_2.
package com.google.android.libraries.navigation.internal.rt;

public final class ac_2 {
    public final String a = "c";
    public final String b = "d";
    public final String c = "e";
}
