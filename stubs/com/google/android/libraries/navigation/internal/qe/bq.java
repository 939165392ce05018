// Stand-in for the Navigation SDK's tile source bq (not served): a() names the source, a(x, y, zoom) gives
// the bytes of a tile (null when it has none).
package com.google.android.libraries.navigation.internal.qe;

public interface bq {
    String a();

    byte[] a(int x, int y, int zoom);
}
