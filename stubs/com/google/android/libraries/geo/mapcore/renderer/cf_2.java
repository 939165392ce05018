// Stand-in for the Navigation SDK's frame listener cf_2 (not in the tree): EntityRenderer tells it of a frame's
// begin (b) and end (a), a render request (c), its detaching (d) and a new GL context (e).
package com.google.android.libraries.geo.mapcore.renderer;

public interface cf_2 {
    void a();

    void b();

    void c();

    void d();

    void e();
}
