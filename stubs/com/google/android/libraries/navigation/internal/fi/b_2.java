// Stand-in for the Navigation SDK's event fi.b_2 (not served): the driver left the route (the road-snapping tracer notes it); it carries nothing more.
package com.google.android.libraries.navigation.internal.fi;

public class b_2 implements com.google.android.libraries.navigation.internal.in.a_2 {
}
