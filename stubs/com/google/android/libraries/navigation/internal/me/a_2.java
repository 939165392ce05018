// Stand-in for the Navigation SDK's navigation event listener me.a_2 (not served): NavigationSessionFactory hands it to the
// session it builds; no member of it is called by the built files.
package com.google.android.libraries.navigation.internal.me;

public class a_2 {
    // The events the session reports, in order.
    public final java.util.List<java.util.EventObject> events = new java.util.ArrayList<>();
    public void a(java.util.EventObject event) { events.add(event); }
}
