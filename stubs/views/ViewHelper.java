// androidx ViewCompat (served) under the name ViewHelper that gmm's GmmRecyclerView uses: states is the
// per-view map that ViewCompat keeps, NestedScrollingHelper hands the nested-scrolling calls on to ViewCompat.
package views;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap<View, ViewState> states = new WeakHashMap<>();

    private ViewHelper() {
    }

    public static final class NestedScrollingHelper {
        private NestedScrollingHelper() {
        }

        public static boolean hasNestedScrollingParent(View view) {
            return ViewCompat.hasNestedScrollingParent(view);
        }

        public static boolean startNestedScroll(View view, int axes) {
            return ViewCompat.startNestedScroll(view, axes);
        }

        public static boolean dispatchNestedPreScroll(View view, int dx, int dy, int[] consumed, int[] offsetInWindow) {
            return ViewCompat.dispatchNestedPreScroll(view, dx, dy, consumed, offsetInWindow);
        }

        public static void stopNestedScroll(View view) {
            ViewCompat.stopNestedScroll(view);
        }
    }
}
