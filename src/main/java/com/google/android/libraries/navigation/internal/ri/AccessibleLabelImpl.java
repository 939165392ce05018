/*
 * Holds one map label as an immutable value: an integer id, the bk_2 render op that drew it and
 * its rendered d_2 bounds, returned by a(), c() and b(). Equality and hashing cover all three
 * values. equals() accepts any AccessibleLabel and reads the other side through its accessors.
 */
package com.google.android.libraries.navigation.internal.ri;

import com.google.android.libraries.navigation.internal.ael.bk_2;

final class AccessibleLabelImpl extends AccessibleLabel {
    private final int labelId;
    private final bk_2 labelRenderOp;
    private final com.google.android.libraries.navigation.internal.af.d_2 renderedBounds;

    public AccessibleLabelImpl(int labelId, bk_2 labelRenderOp, com.google.android.libraries.navigation.internal.af.d_2 renderedBounds) {
        this.labelId = labelId;
        // A null op or null bounds fails here with NullPointerException, so equals(), hashCode()
        // and the accessors never meet a null field; the id is primitive and needs no check.
        if (labelRenderOp == null) {
            throw new NullPointerException("Null labelRenderOp");
        }
        this.labelRenderOp = labelRenderOp;
        if (renderedBounds == null) {
            throw new NullPointerException("Null renderedBounds");
        }
        this.renderedBounds = renderedBounds;
    }

    @Override // com.google.android.libraries.navigation.internal.ri.AccessibleLabel
    public final int a() {
        return this.labelId;
    }

    @Override // com.google.android.libraries.navigation.internal.ri.AccessibleLabel
    public final com.google.android.libraries.navigation.internal.af.d_2 b() {
        return this.renderedBounds;
    }

    @Override // com.google.android.libraries.navigation.internal.ri.AccessibleLabel
    public final bk_2 c() {
        return this.labelRenderOp;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AccessibleLabel) {
            AccessibleLabel accessibleLabel = (AccessibleLabel) obj;
            if (this.labelId == accessibleLabel.a() && this.labelRenderOp.equals(accessibleLabel.c()) && this.renderedBounds.equals(accessibleLabel.b())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Starts from labelId ^ 1000003, then twice multiplies by 1000003 and XORs in the next
        // field's hash, with int overflow wrapping; for labelId 0 the first product wraps to
        // -721379959 before the op's hash is mixed in.
        return ((((this.labelId ^ 1000003) * 1000003) ^ this.labelRenderOp.hashCode()) * 1000003) ^ this.renderedBounds.hashCode();
    }

    public final String toString() {
        int id = this.labelId;
        String renderOpText = String.valueOf(this.labelRenderOp);
        String boundsText = String.valueOf(this.renderedBounds);
        StringBuilder sb = new StringBuilder("AccessibleLabel{labelId=");
        sb.append(id);
        sb.append(", labelRenderOp=");
        sb.append(renderOpText);
        sb.append(", renderedBounds=");
        sb.append(boundsText);
        sb.append("}");
        return sb.toString();
    }
}
