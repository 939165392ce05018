package com.google.android.libraries.geo.mapcore.api.model;

/**
 * A view of a sequence of vertices in a polyline.
 */
public final class VertexRange
{
    /**
     * end is exclusive; size() is end - start, and nothing checks start <= end or either bound
     * against the polyline.
     */
    private final int end;
    private final ad_2 sequence;
    private final int start;

    /*
     * Creates a range on [start, end), i.e. start <= i < end.
     */
    public VertexRange(ad_2 sequence, int range1, int range2)
    {
        this.sequence = sequence;
        this.start = range1;
        this.end = range2;
    }

    /**
     * start and end are relative to the parent's start, so parent [10, 20) with (2, 5) gives [12,
     * 15). The parent's end is not enforced.
     */
    public VertexRange(VertexRange parent, int start, int end)
    {
        this.sequence = parent.sequence;
        this.start = parent.start + start;
        this.end = parent.start + end;
    }

    public Bounds2 bounds()
    {
        // The vertex at start seeds both corners and is read even when the range is empty.
        MercatorPoint p = sequence.e(start);
        int minX = p.x;
        int maxX = p.x;
        int minY = p.y;
        int maxY = p.y;
        for (int i = start + 1; i < end; ++i)
        {
            // p is reused as scratch for every later vertex, so the loop allocates nothing.
            sequence.a(p, i);
            int x = p.x;
            int y = p.y;
            if (x < minX)
                minX = x;
            if (x > maxX)
                maxX = x;
            if (y < minY)
                minY = y;
            if (y > maxY)
                maxY = y;
        }
        // The first point is reused as the lower corner.
        p.setXY(minX, minY);
        // The lower corner is the same object p, now holding the minimums.
        return new Bounds2(p, new MercatorPoint(maxX, maxY));
    }

    /**
     * Copies the vertex at an index, relative to the beginning of this sequence, into dst.
     */
    public void fillVertex(MercatorPoint dst, int i)
    {
        // i is not checked against size(), so it can read past end into the rest of the polyline.
        sequence.a(dst, this.start + i);
    }

    /**
     * Copies the vertices of this range into a new polyline.
     */
    public ad_2 subsequence()
    {
        ad_2 sequence = this.sequence;
        int range1 = this.start;
        int range2 = this.end;
        ad_2 empty = ad_2.a;
        // Two ints per vertex: range [3, 7) copies 8 ints starting at coords[6].
        int[] coords = new int[(range2 - range1) * 2];
        System.arraycopy(sequence.b, range1 * 2, coords, 0, coords.length);
        return new ad_2(coords, sequence.e, sequence.c, sequence.d, sequence.f);
    }

    public int size()
    {
        return end - start;
    }

    @Override //from Object
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if ((obj instanceof VertexRange) == false)
            return false;
        VertexRange vr = (VertexRange)obj;
        return vr.start == start && vr.end == end && vr.sequence.equals(sequence);
    }

    @Override //from Object
    public int hashCode()
    {
        int result = 31 + start;
        result = result * 31 + end;
        return result * 31 + sequence.hashCode();
    }

    @Override //from Object
    public String toString()
    {
        return new StringBuilder(32)
                .append("[(").append(start).append(",").append(end).append(",").append(sequence).append("]")
                .toString();
    }

    /**
     * @param i An index, relative to the beginning of this sequence
     * @return The corresponding point.
     */
    public MercatorPoint vertexAt(int i)
    {
        return sequence.e(this.start + i);
    }
}
