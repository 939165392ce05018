// Stand-in for the Navigation SDK internal class Feature (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.component;

public interface Feature {
}
