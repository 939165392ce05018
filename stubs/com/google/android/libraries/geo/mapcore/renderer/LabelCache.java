// Stand-in for the Navigation SDK's label vertex cache (not in the tree): one vertex chunk per atlas and renderable
// kind, holding chunkVertices vertices of floatsPerVertex floats, with the pass that the factory makes for the kind.
// lookup(atlas, kind, quads) gives the chunk when it has room for that many quads (four vertices each), else nothing;
// recycle hands a chunk back; flush counts the vertices written since the last flush and empties the chunks; reset
// and release drop every chunk and pass.
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.util.OptionalRef;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class LabelCache<P, S> {
    private final int chunkVertices;
    private final int floatsPerVertex;
    private final Function factory;
    public final GlState gl;
    public final S params;
    public final EntityRenderer renderer;
    public final String name;
    private final Map<List<Object>, VertexChunk> chunks = new HashMap<>();
    public final Map<RenderableKind, P> passes = new HashMap<>();
    public int flushedVertices;

    public LabelCache(int chunkVertices, int floatsPerVertex, Function factory, GlState gl, S params,
            EntityRenderer renderer, String name) {
        this.chunkVertices = chunkVertices;
        this.floatsPerVertex = floatsPerVertex;
        this.factory = factory;
        this.gl = gl;
        this.params = params;
        this.renderer = renderer;
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public OptionalRef<VertexChunk> lookup(Object atlas, RenderableKind kind, int quads) {
        List<Object> key = new ArrayList<>();
        key.add(atlas);
        key.add(kind);
        VertexChunk chunk = chunks.get(key);
        if (chunk == null) {
            chunk = new VertexChunk(atlas, kind, chunkVertices * floatsPerVertex);
            chunks.put(key, chunk);
            if (!passes.containsKey(kind)) {
                passes.put(kind, (P) factory.apply(kind));
            }
        }
        if (chunk.cursor + quads * 4 * floatsPerVertex > chunk.vertices.length) {
            return OptionalRef.empty();
        }
        return OptionalRef.of(chunk);
    }

    public void recycle(VertexChunk chunk) {
        Objects.requireNonNull(chunk);
    }

    public void flush() {
        for (VertexChunk chunk : chunks.values()) {
            flushedVertices += chunk.cursor / floatsPerVertex;
            chunk.cursor = 0;
        }
    }

    public void reset() {
        chunks.clear();
        passes.clear();
    }

    public void release() {
        reset();
        flushedVertices = 0;
    }
}
