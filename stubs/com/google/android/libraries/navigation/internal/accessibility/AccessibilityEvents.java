// Stand-in for the Navigation SDK's accessibility helper (not served): send(view, type) has the view send
// an accessibility event of that type.
package com.google.android.libraries.navigation.internal.accessibility;

import android.view.View;

public final class AccessibilityEvents {
    private AccessibilityEvents() {}

    public static void send(View view, int eventType) {
        view.sendAccessibilityEvent(eventType);
    }
}
