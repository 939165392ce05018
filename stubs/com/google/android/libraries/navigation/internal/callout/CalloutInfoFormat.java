// Stand-in for the Navigation SDK's format of route callout information (not served): DirectionsMapRequestImpl
// holds a supplier of it; no constant is named.
package com.google.android.libraries.navigation.internal.callout;

public enum CalloutInfoFormat {
}
