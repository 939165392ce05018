// Stand-in for the Navigation SDK's routes of a directions result (not served): the routes a directions map
// request shows; DirectionsMapRequestImpl holds, compares and prints it, no member of it is read.
package com.google.android.libraries.navigation.internal.route;

public final class Routes {
}
