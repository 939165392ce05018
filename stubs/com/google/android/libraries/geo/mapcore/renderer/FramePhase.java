// Stand-in for the renderer's frame phase (Navigation SDK internal, not in the tree): renderables read INVALID when
// a change to them invalidates the frame; EntityRenderer moves the frame through the others, a() noting each step.
package com.google.android.libraries.geo.mapcore.renderer;

public enum FramePhase {
    INVALID,
    IDLE,
    BEGIN_FRAME,
    UPDATE,
    PRE_DRAW,
    DRAW,
    POST_DRAW,
    END_FRAME;

    private static volatile FramePhase current = IDLE;

    /** The phase the frame is in. */
    public static FramePhase current() {
        return current;
    }

    /** The frame moves from one phase to the next. */
    public static void a(FramePhase from, FramePhase to) {
        current = to;
    }

    /** The GL context is reset: no frame is running. */
    public static void b() {
        current = IDLE;
    }

    /** The entities are cleared: no frame is running. */
    public static void c() {
        current = IDLE;
    }
}
