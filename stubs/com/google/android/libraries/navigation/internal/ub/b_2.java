// Stand-in for the Navigation SDK's event ub.b_2 (not served): the route of the guidance changed (the road-snapping tracer notes it); it carries nothing more.
package com.google.android.libraries.navigation.internal.ub;

public class b_2 implements com.google.android.libraries.navigation.internal.in.a_2 {
}
