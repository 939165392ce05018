// Stand-in for the Navigation SDK internal class BitmapSink (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.sink;

public class BitmapSink {
    public BitmapSink(Object... args) {}
    public <T> T finish(Object... args) { return null; }
    public <T> T setResult(Object... args) { return null; }
}
