// Stand-in for the Navigation SDK's visible-area polygon bk_2 (not in the tree): a k_2 whose corners the caller
// sets in place; a$1() is called once they are set and takes their bounding box again (b).
package com.google.android.libraries.geo.mapcore.api.model;

public final class bk_2 extends k_2 {
    public final MercatorPoint b = new MercatorPoint();
    public final MercatorPoint c = new MercatorPoint();

    public bk_2(MercatorPoint[] corners) {
        super(corners);
        a$1();
    }

    public void a$1() {
        b.x = Integer.MAX_VALUE;
        b.y = Integer.MAX_VALUE;
        c.x = Integer.MIN_VALUE;
        c.y = Integer.MIN_VALUE;
        for (MercatorPoint corner : a) {
            b.x = Math.min(b.x, corner.x);
            b.y = Math.min(b.y, corner.y);
            c.x = Math.max(c.x, corner.x);
            c.y = Math.max(c.y, corner.y);
        }
    }
}
