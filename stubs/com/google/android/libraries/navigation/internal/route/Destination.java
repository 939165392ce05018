// Stand-in for the Navigation SDK's destination of a route (not served): DirectionsMapRequestImpl holds a list
// of them; no member of it is read.
package com.google.android.libraries.navigation.internal.route;

public final class Destination {
}
