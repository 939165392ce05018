// Stand-in for the Navigation SDK internal class NativeHelper (not served): only the members its callers use.
package com.google.android.apps.gmm.jni.util;

public class NativeHelper {
    public NativeHelper(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
