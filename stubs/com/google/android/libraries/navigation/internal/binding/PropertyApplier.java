// Stand-in for the Navigation SDK internal class PropertyApplier (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.binding;

public interface PropertyApplier {
    default boolean apply(com.google.android.libraries.navigation.internal.binding.PropertyKey property, Object value, com.google.android.libraries.navigation.internal.binding.BoundView<?> boundView) { return false; }
    default boolean reset(com.google.android.libraries.navigation.internal.binding.PropertyKey property, com.google.android.libraries.navigation.internal.binding.BoundView<?> boundView) { return false; }
}
