// Stand-in for the Navigation SDK internal builder of a waypoint's settings (bo.a_2; not served), started from an
// existing waypoint: it holds the settings it starts from.
package com.google.android.libraries.navigation.internal.cu;

final class n extends bo.a_2 {
    final bo source;

    n(bo source) {
        this.source = source;
    }
}
