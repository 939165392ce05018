/*
 * Wrapper that forwards to ViewCompat, which handles the platform versions when setting a view's
 * accessibility delegate.
 */
package app.ui.endicon;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

/** Sets the accessibility delegate of a view. */
public final class ViewHelper {
    private ViewHelper() {}

    public static void setDelegate(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
