// Stand-in for the Navigation SDK internal class SamplerProperties (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ni;

public class SamplerProperties {
    public SamplerProperties(Object... args) {}
    public <T> T getClientVisualElements(Object... args) { return null; }
    public <T> T getSourceExtension(Object... args) { return null; }
    public com.google.android.libraries.navigation.internal.aas.d_2.a_2 getClientVisualElements() { return null; }
    public com.google.android.libraries.navigation.internal.afw.ci_2 getSourceExtension() { return null; }
}
