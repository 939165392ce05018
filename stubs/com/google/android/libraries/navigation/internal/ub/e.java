// Stand-in for the Navigation SDK's event ub.e (not served): guidance along a route started (the road-snapping tracer notes it); it carries nothing more.
package com.google.android.libraries.navigation.internal.ub;

public class e implements com.google.android.libraries.navigation.internal.in.a_2 {
}
