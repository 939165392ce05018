// Stand-in for the Navigation SDK's list layer em_2 (not in the tree): one list (a), kept sorted by its comparator
// (in the order of adding without one).
package com.google.android.libraries.geo.mapcore.renderer;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class em_2 extends ec_2 {
    public final ArrayList<RenderableNode> a = new ArrayList<>();
    private final Comparator<RenderableNode> order;

    public em_2(Comparator<RenderableNode> order) {
        this.order = order;
    }

    @Override
    protected List<RenderableNode> nodes() {
        return a;
    }

    @Override
    public void a(RenderableNode node) {
        a.add(node);
        if (order != null) {
            a.sort(order);
        }
    }

    @Override
    public void c(RenderableNode node) {
        a.remove(node);
    }

    @Override
    public void a() {
        a.clear();
    }
}
