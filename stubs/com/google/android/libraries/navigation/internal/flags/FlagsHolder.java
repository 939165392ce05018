// Stand-in for the Navigation SDK internal type FlagsHolder (not served): the holder of the client flags the resource store reads, which
// ResourceModuleFactory hands to the ResourceManager it builds; no member of it is called.
package com.google.android.libraries.navigation.internal.flags;

public interface FlagsHolder {
}
