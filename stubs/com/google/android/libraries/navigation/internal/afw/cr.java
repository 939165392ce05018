// Stand-in for the Navigation SDK internal class cr (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.afw;

public interface cr<A> {
}
