// Stand-in for the Navigation SDK's entity layer ec_2 (not in the tree): the renderables of one render pass. a(node)
// adds, b(node) and c(node) remove, a(time) updates them with the frame time, a(context) draws them in order,
// a(gl) binds them to a new GL state, b() drops them from a lost one, a() clears the layer.
package com.google.android.libraries.geo.mapcore.renderer;

import java.util.ArrayList;
import java.util.List;

public abstract class ec_2 {
    /** The renderables in drawing order. */
    protected abstract List<RenderableNode> nodes();

    public abstract void a(RenderableNode node);

    public abstract void c(RenderableNode node);

    public void b(RenderableNode node) {
        c(node);
    }

    public abstract void a();

    public void a(long time) {
        for (RenderableNode node : nodes()) {
            node.setTimestamp(time);
        }
    }

    public void a(RenderContext context) {
        List<RenderableNode> nodes = new ArrayList<>(nodes());
        for (int i = 0; i < nodes.size(); i++) {
            RenderableNode node = nodes.get(i);
            if (node.hasOverlay()) {
                node.draw(i > 0 ? nodes.get(i - 1) : null, i + 1 < nodes.size() ? nodes.get(i + 1) : null, context);
            }
        }
    }

    public void a(GlState gl) {
        for (RenderableNode node : nodes()) {
            node.attach(gl);
        }
    }

    public void b() {
        for (RenderableNode node : nodes()) {
            node.detach(true);
        }
    }
}
