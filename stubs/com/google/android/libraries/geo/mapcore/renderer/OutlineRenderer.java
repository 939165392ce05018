// Stand-in for the Navigation SDK's label outline renderer (not in the tree): writes each label outline's eight
// points as vertices (x, y, layer, alpha, 0) into a chunk of its own cache, adding them to the visible area when asked.
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.points.PointList;
import com.google.android.libraries.navigation.internal.util.OptionalRef;

import java.util.List;

public final class OutlineRenderer {
    public final LabelCache<LabelPass, LabelStateParams> cache;

    private OutlineRenderer(EntityRenderer renderer, GlState gl) {
        cache = new LabelCache<>(4096, 5, LabelPassFactory.INSTANCE, gl, new LabelStateParams(gl), renderer, "outline");
    }

    public static OutlineRenderer create(EntityRenderer renderer, GlState gl) {
        return new OutlineRenderer(renderer, gl);
    }

    public void addOutlines(List<LabelOutline> outlines, RenderableKind kind, float layer, PointList points,
            boolean markVisible) {
        for (LabelOutline outline : outlines) {
            OptionalRef<VertexChunk> chunk = cache.lookup(null, kind, 2);
            if (!chunk.isPresent()) {
                return;
            }
            VertexChunk target = chunk.get();
            for (int i = 0; i < 8; i++) {
                target.vertices[target.cursor++] = outline.outlineX[i];
                target.vertices[target.cursor++] = outline.outlineY[i];
                target.vertices[target.cursor++] = layer;
                target.vertices[target.cursor++] = outline.alpha;
                target.vertices[target.cursor++] = 0.0f;
                if (markVisible) {
                    points.add(outline.outlineX[i], outline.outlineY[i]);
                }
            }
            cache.recycle(target);
        }
    }
}
