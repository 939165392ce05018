// Stand-in for the Maps SDK's usage log (not served): the features whose use is logged, as its entries name them.
package com.google.android.libraries.navigation.internal.usage;

public final class UsageLog {
    private UsageLog() {}

    public static final class Entry {
        private Entry() {}

        public enum Feature {
            ADVANCED_MARKER_CUSTOMIZED_BACKGROUND_COLOR,
            ADVANCED_MARKER_CUSTOMIZED_BORDER_COLOR,
            ADVANCED_MARKER_CUSTOMIZED_GLYPH_COLOR,
            ADVANCED_MARKER_CUSTOMIZED_GLYPH_IMAGE,
            ADVANCED_MARKER_CUSTOMIZED_GLYPH_TEXT,
            ADVANCED_MARKER_ICON_VIEW,
            ADVANCED_MARKER_REMOVE,
            MARKER_ALPHA,
            MARKER_ANCHOR,
            MARKER_COLLISION_BEHAVIOR,
            MARKER_CONTENT_DESCRIPTION,
            MARKER_DRAGGABLE,
            MARKER_FLAT,
            MARKER_HIDE_INFO_BUBBLE,
            MARKER_ICON,
            MARKER_INFO_WINDOW_ANCHOR,
            MARKER_REMOVE,
            MARKER_ROTATION,
            MARKER_SET_POSITION,
            MARKER_SET_TAG,
            MARKER_SHOW_INFO_BUBBLE,
            MARKER_SNIPPET,
            MARKER_TITLE,
            MARKER_VISIBILITY,
            MARKER_Z_INDEX
        }
    }
}
