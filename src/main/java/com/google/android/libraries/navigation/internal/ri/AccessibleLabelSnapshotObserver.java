/*
 * Receives label logs through the ay callback a(ax) and keeps only the labels that are shown. It
 * sorts them with TopLeftComparator and stores them in one list, which readers take through
 * getLabels(). Both the writer and getLabels() synchronize on that list. a(ax) replaces the list's
 * contents only when sameLabels finds a difference, and then hands changeListener to executor.
 */
package com.google.android.libraries.navigation.internal.ri;

import com.google.android.libraries.navigation.internal.aad.dz;
import com.google.android.libraries.navigation.internal.ael.ac_2;
import com.google.android.libraries.navigation.internal.ael.bk_2;
import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.qe.ax;
import com.google.android.libraries.navigation.internal.qe.ay;
import com.google.android.libraries.navigation.internal.qe.az;
import com.google.android.libraries.navigation.internal.qe.ba_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executor;

public final class AccessibleLabelSnapshotObserver implements ay {
    private Executor executor;
    /**
     * Always the same list object, since it doubles as the lock; a(ax) clears and refills it
     * rather than assigning a new list.
     */
    private List<AccessibleLabel> labels;
    private Runnable changeListener;
    private static final Comparator<AccessibleLabel> topLeftOrder = new TopLeftComparator();
    private static final Comparator<AccessibleLabel> topRightOrder = new TopRightComparator();

    /** Starts with no labels; changeListener runs on executor each time the visible labels change. */
    public AccessibleLabelSnapshotObserver(Executor executor, Runnable changeListener) {
        this.executor = executor;
        this.labels = new ArrayList<>();
        this.changeListener = changeListener;
    }

    private static AccessibleLabel toAccessibleLabel(ba_2 labelEntry) {
        return AccessibleLabel.a(labelEntry.a(), labelEntry.f(), (com.google.android.libraries.navigation.internal.af.d_2) labelEntry.e().a());
    }

    private static boolean isSuppressed(ba_2 labelEntry) {
        // An entry is dropped when e().c() is false or its b() state is REPRESSED or TRUMPED; for
        // the rest, toAccessibleLabel reads the bounds from e().a().
        return !labelEntry.e().c() || labelEntry.b().equals(az.REPRESSED) || labelEntry.b().equals(az.TRUMPED);
    }

    public dz<AccessibleLabel> getLabels() {
        dz<AccessibleLabel> snapshot;
        synchronized (this.labels) {
            // The dz is built from the list while holding the lock that a(ax) takes for its clear
            // and addAll, so a reader never sees the list halfway through a refill.
            snapshot = dz.a(this.labels);
        }
        return snapshot;
    }

    @Override // com.google.android.libraries.navigation.internal.qe.ay
    public void a(ax log) {
        com.google.android.libraries.navigation.internal.kk.d_2 trace = com.google.android.libraries.navigation.internal.kk.b_2.a("AccessibleLabelSnapshotObserver.onLog");
        try {
            ArrayList snapshot = new ArrayList();
            for (ba_2 labelEntry : log.b()) {
                if (!isSuppressed(labelEntry)) {
                    snapshot.add(toAccessibleLabel(labelEntry));
                }
            }
                // Sorting before the comparison matters: sameLabels compares position by position,
                // so the same labels arriving in another log order would otherwise count as a
                // change.
                Collections.sort(snapshot, topLeftOrder);
                boolean changed;
                synchronized (this.labels) {
                    // An empty log against an empty list counts as unchanged, so the listener does
                    // not run.
                    changed = !sameLabels(snapshot, this.labels);
                    if (changed) {
                        this.labels.clear();
                        this.labels.addAll(snapshot);
                    }
                }
                if (changed) {
                    // The listener is posted outside the lock, and only when both executor and
                    // changeListener are non-null.
                    Executor currentExecutor = this.executor;
                    if (currentExecutor != null) {
                        Runnable listener = this.changeListener;
                        if (listener != null) {
                            currentExecutor.execute(listener);
                        }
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

    /**
     * Compares two label lists pair by pair. The sizes must match, and each pair must have equal
     * d(), b(), a() and c() bounds values and equal text in the c field of its ac_2.Q extension
     * value. Label ids and other op data are not compared, so lists that differ only there count
     * as the same.
     */
    private static boolean sameLabels(List<AccessibleLabel> list, List<AccessibleLabel> list2) {
        if (list.size() != list2.size()) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            aq.e firstOp = list.get(i).c();
            aq.f_2<bk_2, com.google.android.libraries.navigation.internal.ael.c_2> labelExtension = ac_2.Q;
            aq.f_2 firstExtension = aq.a(labelExtension);
            firstOp.a(firstExtension);
            Object firstValue = firstOp.v.a(firstExtension.d);
            com.google.android.libraries.navigation.internal.ael.c_2 firstInfo = (com.google.android.libraries.navigation.internal.ael.c_2) (firstValue == null ? firstExtension.b : firstExtension.a(firstValue));
            com.google.android.libraries.navigation.internal.af.d_2 firstBounds = list.get(i).b();
            aq.e secondOp = list2.get(i).c();
            aq.f_2 secondExtension = aq.a(labelExtension);
            secondOp.a(secondExtension);
            Object secondValue = secondOp.v.a(secondExtension.d);
            com.google.android.libraries.navigation.internal.ael.c_2 secondInfo = (com.google.android.libraries.navigation.internal.ael.c_2) (secondValue == null ? secondExtension.b : secondExtension.a(secondValue));
            com.google.android.libraries.navigation.internal.af.d_2 secondBounds = list2.get(i).b();
            // Bounds equal to d_2.a on either side always count as different, so a log containing
            // such a label triggers the listener every time.
            if (firstBounds.equals(com.google.android.libraries.navigation.internal.af.d_2.a) || secondBounds.equals(com.google.android.libraries.navigation.internal.af.d_2.a)) {
                return false;
            }
            if (firstBounds.d() != secondBounds.d() || firstBounds.b() != secondBounds.b() || firstBounds.a() != secondBounds.a() || firstBounds.c() != secondBounds.c() || !firstInfo.c.equals(secondInfo.c)) {
                return false;
            }
        }
        return true;
    }
}
