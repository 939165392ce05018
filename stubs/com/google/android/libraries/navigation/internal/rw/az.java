// Stand-in for the Navigation SDK's az (not served): a tile request that a layer is asked to answer; the callers pass it on and call none of its members.
package com.google.android.libraries.navigation.internal.rw;

public class az {
}
