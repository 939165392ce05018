// Stand-in for the Navigation SDK's event ep.ac_2 (not served): posted by the navigation engine; RouteEventSubscriber
// hands its values a and d to its listener (no file shows their types); the location pipeline reads nothing of it.
package com.google.android.libraries.navigation.internal.ep;

public class ac_2 implements com.google.android.libraries.navigation.internal.in.a_2 {
    public Object a;
    public Object d;
}
