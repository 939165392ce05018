// Stand-in for the map renderer's draw-order group (Navigation SDK internal, not in the tree): four orders that
// RenderNodeComparator compares from primary to quaternary; SceneRenderer compares groups with equals.
package com.google.android.libraries.geo.mapcore.renderer;

import java.util.Objects;

public final class RenderGroup {
    public static final RenderGroup DEFAULT = new RenderGroup(0L, 0L, 0L, 0L);

    public final long primaryOrder;
    public final long secondaryOrder;
    public final long tertiaryOrder;
    public final long quaternaryOrder;

    public RenderGroup(long primaryOrder, long secondaryOrder, long tertiaryOrder, long quaternaryOrder) {
        this.primaryOrder = primaryOrder;
        this.secondaryOrder = secondaryOrder;
        this.tertiaryOrder = tertiaryOrder;
        this.quaternaryOrder = quaternaryOrder;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RenderGroup)) {
            return false;
        }
        RenderGroup group = (RenderGroup) other;
        return primaryOrder == group.primaryOrder && secondaryOrder == group.secondaryOrder
                && tertiaryOrder == group.tertiaryOrder && quaternaryOrder == group.quaternaryOrder;
    }

    @Override
    public int hashCode() {
        return Objects.hash(primaryOrder, secondaryOrder, tertiaryOrder, quaternaryOrder);
    }
}
