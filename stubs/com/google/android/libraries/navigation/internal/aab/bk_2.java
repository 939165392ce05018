// Stand-in for the Navigation SDK internal class bk_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aab;

public interface bk_2 {
    default void a(Object listener) { }
}
