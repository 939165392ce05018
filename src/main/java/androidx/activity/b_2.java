package androidx.activity;

import app.ui.endicon.ClearTextEndIconDelegate;

/** An obfuscated androidx.activity name that the code posts: refreshes a clear-text end icon. */
public final class b_2 implements Runnable {
    private final Object target;
    private final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((ClearTextEndIconDelegate) target).refreshVisibility();
        }
    }
}
