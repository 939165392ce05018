// Stand-in for the Navigation SDK's decoration listener sy.b_2 (not served): the base of the listeners
// that the guidance event dispatcher tells of decoration updates (sy.d_2, sy.e).
package com.google.android.libraries.navigation.internal.sy;

public interface b_2 {
}
