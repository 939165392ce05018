// Stand-in for the Navigation SDK's map style provider qf.r_2 (not served): b() gives the map's style,
// a(key, callback) registers a callback run when the style is refreshed (a(key) removes it), b(key,
// callback) and b(key) keep and remove other callbacks, a(id) and c() restart and stop the refreshing,
// a(change) applies a style change and b(id) tells whether the style names an id.
package com.google.android.libraries.navigation.internal.qf;

import com.google.android.libraries.navigation.internal.adm.bi;

public interface r_2 {
    o_2 b();

    void a(int key, Runnable callback);

    void a(int key);

    void b(int key, Runnable callback);

    void b(int key);

    void a(String id);

    void c();

    void a(bi change);

    boolean b(String id);
}
