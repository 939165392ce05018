// Stand-in for the Navigation SDK's pin type (not served): the kind of pin a directions map request shows;
// DirectionsMapRequestImpl holds, compares and prints it, no constant is named.
package com.google.android.libraries.navigation.internal.pin;

public enum PinType {
}
