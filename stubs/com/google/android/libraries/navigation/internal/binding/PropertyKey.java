// Stand-in for the Navigation SDK internal class PropertyKey (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.binding;

public interface PropertyKey {
}
