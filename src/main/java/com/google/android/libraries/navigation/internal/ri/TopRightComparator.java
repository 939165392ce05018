/*
 * Same chain as TopLeftComparator but with c() before b(): bounds values d(), c(), a(), b(), then
 * label id, which under the Rect mapping in AccessibleLabelMapTouchHelper are top, right, bottom
 * and left.
 */
package com.google.android.libraries.navigation.internal.ri;

import com.google.android.libraries.navigation.internal.aad.br;

import java.util.Comparator;

final class TopRightComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        AccessibleLabel accessibleLabel = (AccessibleLabel) obj;
        AccessibleLabel accessibleLabel2 = (AccessibleLabel) obj2;
        com.google.android.libraries.navigation.internal.af.d_2 bounds = accessibleLabel.b();
        com.google.android.libraries.navigation.internal.af.d_2 bounds2 = accessibleLabel2.b();
        return br.a.a(bounds.d(), bounds2.d()).a(bounds.c(), bounds2.c()).a(bounds.a(), bounds2.a()).a(bounds.b(), bounds2.b()).a(accessibleLabel.a(), accessibleLabel2.a()).a();
    }

    public TopRightComparator() {}
}
