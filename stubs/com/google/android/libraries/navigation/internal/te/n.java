// Stand-in for the Navigation SDK's route status te.n (not served): why the route changed, as the
// guidance events report it to reroute listeners.
package com.google.android.libraries.navigation.internal.te;

public enum n {
    UNKNOWN,
    OFF_ROUTE,
    NEW_ROUTE_REQUESTED,
    REQUERY_FAILED
}
