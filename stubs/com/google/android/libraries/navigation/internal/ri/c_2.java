// Stand-in for the Navigation SDK's label tap handler ri.c_2 (not served): a(x, y) taps the map at
// that screen point, as a touch there would.
package com.google.android.libraries.navigation.internal.ri;

public interface c_2 {
    void a(int x, int y);
}
