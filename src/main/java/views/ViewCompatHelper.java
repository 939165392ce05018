package views;

import android.view.View;

import java.util.WeakHashMap;

/** View state that the dashboard's animations read: transition names and whether a view is attached. */
public final class ViewCompatHelper {
    /** Transition names of views, held weakly so that detached views can go. */
    public static final WeakHashMap<View, TransitionName> transitionNames = new WeakHashMap<>();

    private ViewCompatHelper() {}

    public static final class AttachChecker {
        private AttachChecker() {}

        /** Whether view is attached to a window, which a circular reveal needs to start. */
        public static boolean isAttachedToWindow(View view) {
            return view.isAttachedToWindow();
        }
    }
}
