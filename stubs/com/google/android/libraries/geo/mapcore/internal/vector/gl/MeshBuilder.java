// Stand-in for the Navigation SDK's vertex mesh builder (not in the tree): collects vertices (position relative to
// the origin, style row, stroke layer, side of the line and per-stroke widths of up to four zoom levels) and builds a
// VertexMesh in the layout its attribute flags give (VertexMesh's order: position float or short, 2D with 0x40, then
// attributes 4 to 7 of four bytes each: style row with the layer in the high half, side as a float, stroke 0's widths
// of levels 0-1 and 2-3 as 16-bit halves).
package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.renderer.VertexMesh;

import java.util.ArrayList;

public final class MeshBuilder {
    /** One vertex as it was added. */
    public static final class Vertex {
        public final float x;
        public final float y;
        public final int style;
        public final float side;
        public int layer;
        public final float[][] strokeWidths = new float[4][];

        Vertex(float x, float y, int style, float side) {
            this.x = x;
            this.y = y;
            this.style = style;
            this.side = side;
        }
    }

    public final String name;
    public final int flags;
    public final int capacity;
    public final ArrayList<Vertex> vertices = new ArrayList<>();
    public int vertexCount;

    private MeshBuilder(String name, int capacity, int flags) {
        this.name = name;
        this.capacity = capacity;
        this.flags = flags;
    }

    public static MeshBuilder create(String name, int capacity, int flags, boolean unused1, boolean unused2) {
        return new MeshBuilder(name, capacity, flags);
    }

    public Vertex add(float x, float y, int style, float side) {
        Vertex vertex = new Vertex(x, y, style, side);
        vertices.add(vertex);
        vertexCount = vertices.size();
        return vertex;
    }

    public void setVertexLayer(int vertex, int layer) {
        vertices.get(vertex).layer = layer;
    }

    public VertexMesh build(int primitiveMode) {
        boolean flat = (flags & 0x40) != 0;
        ArrayList<Integer> data = new ArrayList<>();
        int intsPerVertex = 0;
        for (Vertex vertex : vertices) {
            int before = data.size();
            if ((flags & 0x1) != 0) {
                data.add(Float.floatToIntBits(vertex.x));
                data.add(Float.floatToIntBits(vertex.y));
                if (!flat) {
                    data.add(Float.floatToIntBits(0.0f));
                }
            } else if ((flags & 0x2) != 0) {
                data.add((Math.round(vertex.x) & 0xffff) | (Math.round(vertex.y) << 16));
                if (!flat) {
                    data.add(0);
                }
            }
            if ((flags & 0x8) != 0) {
                for (int i = 0; i < 4; i++) {
                    data.add(Float.floatToIntBits(1.0f));
                }
            } else if ((flags & 0x20) != 0) {
                data.add(-1);
            }
            if ((flags & 0x10) != 0) {
                data.add(0);
                data.add(0);
            }
            float[] widths = vertex.strokeWidths[0] == null ? new float[4] : vertex.strokeWidths[0];
            if ((flags & 0x880) != 0) {
                data.add((vertex.style & 0xffff) | (vertex.layer << 16));
            }
            if ((flags & 0x1100) != 0) {
                data.add(Float.floatToIntBits(vertex.side));
            }
            if ((flags & 0x2200) != 0) {
                data.add(half(widths[0]) | (half(widths[1]) << 16));
            }
            if ((flags & 0x4400) != 0) {
                data.add(half(widths[2]) | (half(widths[3]) << 16));
            }
            intsPerVertex = data.size() - before;
        }
        int[] ints = new int[data.size()];
        for (int i = 0; i < ints.length; i++) {
            ints[i] = data.get(i);
        }
        return new VertexMesh(name, ints, vertices.size(), flags, primitiveMode, intsPerVertex * 4);
    }

    private static int half(float width) {
        return Math.min(0xffff, Math.max(0, Math.round(width)));
    }

    public void release() {
        vertices.clear();
        vertexCount = 0;
    }
}
