// Stand-in for the Navigation SDK's event ub.d_2 (not served): guidance along a route stopped (the road-snapping tracer notes it); it carries nothing more.
package com.google.android.libraries.navigation.internal.ub;

public class d_2 implements com.google.android.libraries.navigation.internal.in.a_2 {
}
