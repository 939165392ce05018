// Stand-in for the Navigation SDK's map pin (not served): a pin DirectionsMapRequestImpl lists for display;
// no member of it is read.
package com.google.android.libraries.navigation.internal.pin;

public final class MapPin {
}
