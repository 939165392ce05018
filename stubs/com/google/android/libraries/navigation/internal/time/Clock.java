// Stand-in for the Navigation SDK internal type Clock (not served): the clock the resource store reads, which
// ResourceModuleFactory hands to the ResourceManager it builds; no member of it is called.
package com.google.android.libraries.navigation.internal.time;

public interface Clock {
}
