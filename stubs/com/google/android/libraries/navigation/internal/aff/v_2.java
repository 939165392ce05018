// Stand-in for the Navigation SDK's travel mode aff.v_2 (not served): how the trip is travelled.
package com.google.android.libraries.navigation.internal.aff;

public enum v_2 {
    DRIVE,
    WALK
}
