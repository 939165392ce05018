/*
 * Exposes the map's accessible labels to Android accessibility as ExploreByTouchHelper virtual
 * views, with each label id used as the virtual view id. Every callback reads a fresh list from
 * labelObserver, so an id seen in one call may be gone in the next; findLabelById then yields
 * null, and the callbacks answer false or fill an empty node. Node text comes from the label's
 * ac_2.Q extension value, or from its primary and secondary text when isUnfocusable holds.
 * Performing a click sends a point inside the label's bounds to labelTapHandler.
 */
package com.google.android.libraries.navigation.internal.ri;

import android.graphics.Rect;
import android.os.Bundle;

import com.google.android.libraries.navigation.internal.ael.ac_2;
import com.google.android.libraries.navigation.internal.ael.bg_2;
import com.google.android.libraries.navigation.internal.ael.bh_2;
import com.google.android.libraries.navigation.internal.ael.bk_2;
import com.google.android.libraries.navigation.internal.afw.aq;

import java.util.Iterator;
import java.util.List;

public final class AccessibleLabelMapTouchHelper extends androidx.customview.widget.ExploreByTouchHelper {
    /**
     * Shared zero-size rectangle for bounds that report g() and for ids that match no label.
     */
    private static final Rect EMPTY_BOUNDS = new Rect(0, 0, 0, 0);
    private AccessibleLabelSnapshotObserver labelObserver;
    private boolean hasFocus;
    private com.google.android.libraries.navigation.internal.ri.c_2 labelTapHandler;

    private static Rect getLabelBounds(AccessibleLabel accessibleLabel) {
        com.google.android.libraries.navigation.internal.af.d_2 bounds = accessibleLabel.b();
        // Builds Rect(left, top, right, bottom) from b(), d(), c(), a(); for example 10, 20, 110,
        // 60 gives a rectangle 100 wide and 40 tall.
        return bounds.g() ? EMPTY_BOUNDS : new Rect(bounds.b(), bounds.d(), bounds.c(), bounds.a());
    }

    @Override // j3.a_2
    public int getVirtualViewAt(float x, float y) {
        com.google.android.libraries.navigation.internal.kk.d_2 trace = com.google.android.libraries.navigation.internal.kk.b_2.a("AccessibleLabelMapTouchHelper.getVirtualViewAt");
        int labelId = -1;
        try {
            for (AccessibleLabel accessibleLabel : this.labelObserver.getLabels()) {
                // The point is truncated to int, and Rect.contains excludes the right and bottom
                // edges. Labels come in the observer's top-left order, so the first match wins
                // where labels overlap. When none match, -1 remains, which is the host view id in
                // ExploreByTouchHelper.
                if (getLabelBounds(accessibleLabel).contains((int) x, (int) y)) {
                    labelId = accessibleLabel.a();
                    break;
                }
            }
        } catch (Throwable t) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeFailure) {
                    com.google.android.libraries.geo.mapcore.renderer.RenderSources.addSuppressed(t, closeFailure);
                }
            }
            throw t;
        }
        if (trace != null) {
            trace.close();
        }
        return labelId;
    }

    @Override // j3.a_2
    public void getVisibleVirtualViews(List<Integer> list) {
        com.google.android.libraries.navigation.internal.kk.d_2 trace = com.google.android.libraries.navigation.internal.kk.b_2.a("AccessibleLabelMapTouchHelper.getVisibleVirtualViews");
        try {
            list.clear();
            Iterator<AccessibleLabel> it = this.labelObserver.getLabels().iterator();
            while (it.hasNext()) {
                list.add(Integer.valueOf(it.next().a()));
            }
        } catch (Throwable t) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeFailure) {
                    com.google.android.libraries.geo.mapcore.renderer.RenderSources.addSuppressed(t, closeFailure);
                }
            }
            throw t;
        }
        if (trace != null) {
            trace.close();
        }
    }

    @Override // j3.a_2
    public boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        AccessibleLabel findLabelById = findLabelById(virtualViewId);
        if (findLabelById == null) {
            return false;
        }
        // Only ACTION_CLICK is handled; the point is b() plus half of f() and d() plus half of
        // e(), so b()=10, f()=100, d()=20, e()=40 taps (60, 40).
        if (action == androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK.getId()) {
            // Taps the center of the label's rendered bounds.
            this.labelTapHandler.a(findLabelById.b().b() + (findLabelById.b().f() / 2), findLabelById.b().d() + (findLabelById.b().e() / 2));
            return true;
        }
        return false;
    }

    @Override // j3.a_2
    public void onPopulateNodeForVirtualView(int virtualViewId, androidx.core.view.accessibility.AccessibilityNodeInfoCompat node) {
        com.google.android.libraries.navigation.internal.kk.d_2 trace = com.google.android.libraries.navigation.internal.kk.b_2.a("AccessibleLabelMapTouchHelper.onPopulateNodeForVirtualView");
        try {
            AccessibleLabel findLabelById = findLabelById(virtualViewId);
            // A vanished id still gets empty text and empty bounds, since ExploreByTouchHelper
            // rejects a node left without text or bounds.
            if (findLabelById == null) {
                node.setText("");
                node.unwrap().setBoundsInScreen(EMPTY_BOUNDS);
            } else {
                node.setText(getLabelText(findLabelById.c()));
                Rect labelBounds = getLabelBounds(findLabelById);
                node.unwrap().setBoundsInScreen(labelBounds);
                // The click action is offered only when the extension value's d flag is set, and
                // never in the isUnfocusable case.
                if (isHighlighted(findLabelById.c())) {
                    node.addAction(androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
                }
            }
        } catch (Throwable t) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeFailure) {
                    com.google.android.libraries.geo.mapcore.renderer.RenderSources.addSuppressed(t, closeFailure);
                }
            }
            throw t;
        }
        if (trace != null) {
            trace.close();
        }
    }

    private AccessibleLabel findLabelById(int virtualViewId) {
        for (AccessibleLabel accessibleLabel : this.labelObserver.getLabels()) {
            if (accessibleLabel.a() == virtualViewId) {
                return accessibleLabel;
            }
        }
        return null;
    }

    private String getLabelText(bk_2 labelRenderOp) {
        if (isUnfocusable(labelRenderOp)) {
            return getLabelDescription(labelRenderOp);
        }
        // Reads the ac_2.Q extension value from the op's v field, falling back to the extension
        // default b when the op holds none; the c field of that value becomes the node text.
        aq.f_2 extension = aq.a(ac_2.Q);
        labelRenderOp.a(extension);
        Object value = labelRenderOp.v.a(extension.d);
        return ((com.google.android.libraries.navigation.internal.ael.c_2) (value == null ? extension.b : extension.a(value))).c;
    }

    private final boolean isHighlighted(bk_2 labelRenderOp) {
        if (isUnfocusable(labelRenderOp)) {
            return false;
        }
        aq.f_2 extension = aq.a(ac_2.Q);
        labelRenderOp.a(extension);
        Object value = labelRenderOp.v.a(extension.d);
        return ((com.google.android.libraries.navigation.internal.ael.c_2) (value == null ? extension.b : extension.a(value))).d;
    }

    private final String getLabelDescription(bk_2 labelRenderOp) {
        bh_2 primaryLabel = getPrimaryLabel(labelRenderOp);
        bh_2 secondaryLabel = getSecondaryLabel(labelRenderOp);
        // When both part lists are empty the result is the fixed text "Empty Label"; otherwise the
        // parts are joined.
        return (primaryLabel.c.isEmpty() && secondaryLabel.c.isEmpty()) ? "Empty Label" : formatLabelDescription(primaryLabel, secondaryLabel);
    }

    private static String formatLabelDescription(bh_2 primaryLabel, bh_2 secondaryLabel) {
        String joinText = joinText(primaryLabel);
        String joinText2 = joinText(secondaryLabel);
        // With text on both sides the result is "primary. secondary.", so "Main St" and "Open"
        // give "Main St. Open."; otherwise the side with text is returned alone, or an empty
        // string if neither side joins to any text.
        if (joinText.isEmpty()) {
            return joinText2;
        }
        return joinText2.isEmpty() ? joinText : String.format("%s. %s.", joinText, joinText2);
    }

    private static bh_2 getPrimaryLabel(bk_2 labelRenderOp) {
        bh_2 label = labelRenderOp.c;
        // A missing label becomes bh_2.a, so callers never get null.
        return label == null ? bh_2.a : label;
    }

    private static bh_2 getSecondaryLabel(bk_2 labelRenderOp) {
        bh_2 label = labelRenderOp.d;
        return label == null ? bh_2.a : label;
    }

    private static String joinText(bh_2 label) {
        StringBuilder sb = new StringBuilder();
        // Each part is trimmed and followed by a space unless one is already there, so parts "A",
        // " ", "B" become "A B" after the final trim.
        for (bg_2 part : label.c) {
            sb.append(part.c.trim());
            if (!sb.toString().endsWith(" ")) {
                sb.append(" ");
            }
        }
        return sb.toString().trim();
    }

    private final boolean isUnfocusable(bk_2 labelRenderOp) {
        aq.f_2 extension = aq.a(ac_2.Q);
        labelRenderOp.a(extension);
        // True only when the op holds no ac_2.Q extension value and hasFocus is set.
        return !labelRenderOp.v.c(extension.d) && this.hasFocus;
    }

    protected AccessibleLabelMapTouchHelper() {
        super(null);
    }

    /** Exposes the labels that labelObserver holds on mapView; a click on a label taps labelTapHandler. */
    public AccessibleLabelMapTouchHelper(android.view.View mapView, AccessibleLabelSnapshotObserver labelObserver, com.google.android.libraries.navigation.internal.ri.c_2 labelTapHandler) {
        super(mapView);
        this.labelObserver = labelObserver;
        this.labelTapHandler = labelTapHandler;
    }
}
