// Stand-in for the Navigation SDK's view helpers (not served): the record kept per view, and the layout direction of
// a view (0 left-to-right, 1 right-to-left).
package viewsupport;

import android.view.View;
import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap<View, ViewRecord> viewRecords = new WeakHashMap<>();

    private ViewHelper() {}

    public static final class LayoutDirectionHelper {
        private LayoutDirectionHelper() {}

        public static int getLayoutDirection(View view) {
            return view.getLayoutDirection();
        }
    }
}
