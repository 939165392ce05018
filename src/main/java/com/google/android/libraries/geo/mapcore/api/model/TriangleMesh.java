/*
 * Stores a triangulated shape as integer vertex coordinates in local units, along with optional
 * float coordinates, an auxiliary float array and a triangle index table. shiftCoord turns local
 * coordinates into world points by applying shift and then adding the origin; containsPoint
 * converts its query point the opposite way. Triangles come from the index table when it is
 * non-empty and from consecutive vertex triples otherwise, and indexOf hides that choice from the
 * accessors and hit tests. bounds is computed once on demand and checked first by intersects and
 * containsPoint.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import com.google.android.libraries.navigation.internal.geometry.EncodedMesh;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class TriangleMesh implements Mesh {

    /**
     * Fan order for four vertices starting at 0, the same as triangulateFan would build.
     * triangulateFan returns this one shared array each time.
     */
    private static final int[] QUAD_TRIANGLE_INDICES;
    private static final float[] EMPTY_FLOATS;

    public final float[] auxCoords;
    private volatile Bounds2 bounds;
    private final int originX;
    private final int originY;
    /**
     * Counts coordinate ints, two per vertex, not vertices. create passes intCoords.length, read
     * passes twice the vertex count, and splitIntoPolylines halves it.
     */
    private final int pointCount;
    private final int shift;
    public final float[] floatCoords;
    public final int[] intCoords;
    public final int[] triangleIndices;

    static {
        QUAD_TRIANGLE_INDICES = new int[]{0, 2, 1, 0, 3, 2};
        EMPTY_FLOATS = new float[0];
    }

    public TriangleMesh(int[] inIntCoords, float[] inFloatCoords, float[] auxData, int[] triIndices, int pointCount, int originX, int originY, int shift) {
        bounds = null;
        this.intCoords = inIntCoords;
        this.floatCoords = inFloatCoords;
        this.auxCoords = auxData;
        this.triangleIndices = triIndices;
        this.pointCount = pointCount;
        this.originX = originX;
        this.originY = originY;
        this.shift = shift;
    }

    /**
     * Returns the offset of a corner's x in the coordinate arrays; y is in the next slot. Without
     * an index table, triangle 2 corner 1 is vertex 7, so the offset is 14.
     */
    private int indexOf(int triangleIndex, int vertexOffset) {
        int[] idx = triangleIndices;
        int i = (idx == null || idx.length <= 0) ? (triangleIndex * 3) + vertexOffset : idx[(triangleIndex * 3) + vertexOffset];
        return i * 2;
    }

    @Override
    public Bounds2 bounds() {
        int[] coords = intCoords;
        if (bounds != null) {
            return bounds;
        }
        // Fewer than two ints means no complete vertex, so the bounds collapse to the point (0,0)
        // and that result is cached.
        if (coords.length < 2) {
            bounds = new Bounds2(new MercatorPoint(0, 0), new MercatorPoint(0, 0));
            return bounds;
        }
        // maxY starts as the first vertex's y. The loop then widens both ranges pair by pair from
        // index 2, which expects intCoords to hold whole x,y pairs.
        int firstX = shiftCoord(intCoords[0], shift, originX);
        int maxY = shiftCoord(intCoords[1], shift, originY);
        int minX = firstX;
        int maxX = firstX;
        int minY = maxY;
        int index = 2;
        while (true) {
            int[] current = intCoords;
            if (index >= current.length) {
                break;
            }
            int x = shiftCoord(intCoords[index], shift, originX);
            minX = Math.min(minX, x);
            maxX = Math.max(maxX, x);
            int y = shiftCoord(intCoords[index + 1], shift, originY);
            minY = Math.min(minY, y);
            maxY = Math.max(maxY, y);
            index += 2;
        }
        bounds = new Bounds2(new MercatorPoint(minX, minY), new MercatorPoint(maxX, maxY));
        return bounds;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TriangleMesh)) {
            return false;
        }
        TriangleMesh mesh = (TriangleMesh) obj;
        // Only intCoords and triangleIndices are compared, so meshes that differ only in origin,
        // shift or float data are equal. hashCode uses the same two arrays.
        if (!Arrays.equals(this.intCoords, mesh.intCoords) || !Arrays.equals(this.triangleIndices, mesh.triangleIndices)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.intCoords) + Arrays.hashCode(this.triangleIndices);
    }

    /**
     * Counts three indices or six coordinate ints per triangle. When that gives zero, it falls
     * back to the float coordinates at six floats per triangle.
     */
    public int triangleCount() {
        int index;
        int[] idx = triangleIndices;
        if (idx != null && idx.length > 0) {
            index = idx.length / 3;
        } else {
            int[] coords = intCoords;
            if (coords.length > 0) {
                index = coords.length / 6;
            } else {
                index = 0;
            }
        }
        return index == 0 ? floatCoords.length / 6 : index;
    }

    public static TriangleMesh create(int originX, int originY, int[] intCoords, int shift) {
        // Treats each coordinate pair as one polygon vertex and fans the polygon from vertex 0.
        int[] triangleIndices = triangulateFan(0, intCoords.length / 2);
        return new TriangleMesh(intCoords, EMPTY_FLOATS, null, triangleIndices, intCoords.length, originX, originY, shift);
    }

    public static TriangleMesh read(EncodedMesh decoder, ParseContext context, boolean legacyQuads, int originX, int originY, int shift) throws IOException {
        // Reads the tessellator's shared index table; the value is not used.
        int[] tessellatorIndices = NativeTessellator.INDICES;
        NativeTessellator.MeshBuilder builder = new NativeTessellator.MeshBuilder();
        builder.readGeometry(decoder, context, legacyQuads);
        // Extras are read after the main geometry, and only when decoder flag bit 16 or 32 is set.
        if ((decoder.flags & 16) != 0 || (decoder.flags & 32) != 0) {
            builder.readExtras(decoder, context);
        }
        return new TriangleMesh(ArrayUtils.toIntArray(builder.intCoords), ArrayUtils.toFloatArray(builder.floatCoords), builder.auxCoords, builder.triangleIndices, 2 * builder.vertexCount, originX, originY, shift);
    }

    /**
     * Cuts the vertex run into pieces at the vertex indices listed in splitAtStart and splitAtEnd.
     * Both arrays are read front to back through the start and end cursors, which hold -1 once
     * exhausted, so the arrays must be ascending. previousVertex holds the first vertex of the
     * current piece; after an end split it is cleared and then taken from the next vertex. Raw
     * intCoords go to the builder with z set to 0. A piece is kept only when the builder's a count
     * exceeds 1. Fewer than two vertices, or a null array, gives an empty list.
     */
    public ArrayList splitIntoPolylines(int[] splitAtStart, int[] splitAtEnd) {
        ArrayList polylines = new ArrayList();
        int pointCount = this.pointCount / 2;
        if (pointCount < 2 || splitAtEnd == null || splitAtStart == null) {
            return polylines;
        }
        MercatorPoint previousVertex = new MercatorPoint(this.intCoords[0], this.intCoords[1], 0);
        int nextEnd = splitAtEnd.length > 0 ? splitAtEnd[0] : -1;
        ai_2 currentBuilder = new ai_2(this.shift, this.originX, this.originY);
        int nextStart = splitAtStart.length > 0 ? splitAtStart[0] : -1;
        int start = 0;
        int i = 1;
        // A start marker at vertex 0 keeps vertex 0 out of the first builder and advances the
        // start cursor.
        if (nextStart == 0) {
            if (1 < splitAtStart.length) {
                start = 1;
                nextStart = splitAtStart[1];
            } else {
                nextStart = -1;
            }
        } else {
            currentBuilder.a(previousVertex);
        }
        int end = 0;
        while (i < pointCount) {
            MercatorPoint currentVertex = new MercatorPoint(this.intCoords[i * 2], this.intCoords[(i * 2) + 1], 0);
            if (previousVertex == null) {
                previousVertex = currentVertex;
            }
            int next = i + 1;
            // End markers are matched one vertex ahead, so entry n closes the piece at vertex n-1.
            // That vertex is passed, and then the piece's first vertex is passed again, unless
            // vertex n-1 is also a start marker.
            if (nextEnd == next) {
                end++;
                if (end < splitAtEnd.length) {
                    nextEnd = splitAtEnd[end];
                } else {
                    nextEnd = -1;
                }
                currentBuilder.a(currentVertex);
                if (nextStart == i) {
                    start++;
                    if (start < splitAtStart.length) {
                        nextStart = splitAtStart[start];
                    } else {
                        nextStart = -1;
                    }
                } else {
                    currentBuilder.a(previousVertex);
                }
                if (currentBuilder.a > 1) {
                    polylines.add(currentBuilder.a());
                }
                currentBuilder = new ai_2(this.shift, this.originX, this.originY);
                previousVertex = null;
            } else if (nextStart == i) {
                currentBuilder.a(currentVertex);
                start++;
                if (start < splitAtStart.length) {
                    nextStart = splitAtStart[start];
                } else {
                    nextStart = -1;
                }
                if (currentBuilder.a > 1) {
                    polylines.add(currentBuilder.a());
                }
                currentBuilder = new ai_2(this.shift, this.originX, this.originY);
            } else {
                currentBuilder.a(currentVertex);
            }
            i = next;
        }
        // With no start markers left, the last piece also gets its first vertex again. Example:
        // three vertices and empty arrays pass v0, v1, v2 and then v0.
        if (nextStart == -1 && previousVertex != null) {
            currentBuilder.a(previousVertex);
        }
        if (currentBuilder.a > 1) {
            polylines.add(currentBuilder.a());
        }
        return polylines;
    }

    public void getTriangleCoords(int triangleIndex, float[] coordsOut) {
        int aOffset = indexOf(triangleIndex, 0);
        int bOffset = indexOf(triangleIndex, 1);
        int cOffset = indexOf(triangleIndex, 2);
        // coordsOut is left untouched when there are no float coordinates or it has fewer than six
        // slots. Otherwise it receives x,y for a, b and c in that order.
        if (this.floatCoords != null && this.floatCoords.length > 0 && coordsOut.length >= 6) {
            coordsOut[0] = this.floatCoords[aOffset];
            coordsOut[1] = this.floatCoords[aOffset + 1];

            coordsOut[2] = this.floatCoords[bOffset];
            coordsOut[3] = this.floatCoords[bOffset + 1];

            coordsOut[4] = this.floatCoords[cOffset];
            coordsOut[5] = this.floatCoords[cOffset + 1];
        }
    }

    public void getTriangleVertices(int triangleIndex, MercatorPoint a, MercatorPoint b, MercatorPoint c) {
        int aOffset = indexOf(triangleIndex, 0);
        int bOffset = indexOf(triangleIndex, 1);
        int cOffset = indexOf(triangleIndex, 2);
        // Converts each corner to world units and sets z to 0. The points are left unchanged when
        // intCoords is empty.
        if (this.intCoords != null && this.intCoords.length > 0) {
            a.x = shiftCoord(intCoords[aOffset], shift, originX);
            a.y = shiftCoord(intCoords[aOffset + 1], shift, originY);
            a.z = 0;

            b.x = shiftCoord(intCoords[bOffset], shift, originX);
            b.y = shiftCoord(intCoords[bOffset + 1], shift, originY);
            b.z = 0;

            c.x = shiftCoord(intCoords[cOffset], shift, originX);
            c.y = shiftCoord(intCoords[cOffset + 1], shift, originY);
            c.z = 0;
        }
    }

    public boolean containsPoint(MercatorPoint point) {
        double det;
        double u;
        double v;
        double w;
        if ((this.intCoords == null || this.intCoords.length == 0) || !bounds().containsPoint(point)) return false;
        // Moves the query point into local units, the inverse of shiftCoord. With shift 2 and
        // origin 100, world x 120 becomes (120-100)>>2 = 5.
        int x = point.x - originX;
        int y = point.y - originY;
        if (shift < 0) {
            x <<= -shift;
            y <<= -shift;
        } else {
            x >>= shift;
            y >>= shift;
        }
        for (int tri = 0; tri < triangleCount(); tri++) {
            int aOffset = indexOf(tri, 0);
            int bOffset = indexOf(tri, 1);
            int cOffset = indexOf(tri, 2);
            int ax = intCoords[aOffset];
            int ay = intCoords[aOffset + 1];
            int bx = intCoords[bOffset];
            int by = intCoords[bOffset + 1];
            int cx = intCoords[cOffset];
            int cy = intCoords[cOffset + 1];
            // Barycentric weights of the point, scaled by the triangle's determinant.
            det = (ay - cy) * (cx - bx) + (by - cy) * (ax - cx);
            u = (cx - bx) * (y - cy) + (by - cy) * (x - cx);
            v = (ax - cx) * (y - cy) + (cy - ay) * (x - cx);
            w = det - u - v;
            // Flipping every sign when det is negative makes the test independent of winding. The
            // point is inside, edges included, when u, v and w each lie in 0..det. Example:
            // a(0,0), b(4,0), c(0,4) and point (1,1) give det 16, u 8, v 4 and w 4, so the point
            // is inside.
            if (det < 0) {
                det = -det;
                u = -u;
                v = -v;
                w = -w;
            }
            if (0 <= u && u <= det && 0 <= v && v <= det && 0 <= w && w <= det) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean intersects(Shape shape) {
        Bounds2 ownBounds = bounds();
        Bounds2 otherBounds = (Bounds2) shape;
        if (!ownBounds.intersects(otherBounds)) return false;
        // These hold the first vertex's world coordinates. If that vertex lies within the box, the
        // shapes overlap.
        int minX = this.shiftCoord(this.intCoords[0], this.shift, this.originX);
        int minY = this.shiftCoord(this.intCoords[1], this.shift, this.originY);
        Bounds2 shapeBounds = (Bounds2) shape;
        if (minX >= shapeBounds.min.x && minX <= shapeBounds.max.x && minY >= shapeBounds.min.y && minY <= shapeBounds.max.y) {
            return true;
        }
        // Otherwise, a triangle may enclose the box, which is checked with the box's vertex 0.
        if (containsPoint(shape.vertexAt(0))) {
            return true;
        }
        MercatorPoint a = new MercatorPoint();
        MercatorPoint b = new MercatorPoint();
        MercatorPoint c = new MercatorPoint();
        // Walks four box edges, from the box min to vertex 0 and then on through vertices 1 to 3.
        // Each edge is tested against all three edges of every triangle.
        MercatorPoint edgeStart = shapeBounds.min;
        MercatorPoint edgeEnd = new MercatorPoint();
        for (int i = 0; i < 4; ++i) {
            edgeEnd = shape.vertexAt(i);
            for (int j = 0; j < triangleCount(); ++j) {
                this.getTriangleVertices(j, a, b, c);
                if (SegmentTester.segmentsIntersect(a, b, edgeStart, edgeEnd) || SegmentTester.segmentsIntersect(b, c, edgeStart, edgeEnd) || SegmentTester.segmentsIntersect(c, a, edgeStart, edgeEnd)) {
                    return true;
                }
            }
            edgeStart = edgeEnd;
        }

        return false;
    }

    /**
     * Builds vertexCount-2 triangles that all share startIndex, with indices wrapped modulo
     * vertexCount. Example: 5 vertices from 0 give 0,2,1 then 0,3,2 then 0,4,3. Fewer than three
     * vertices yield an empty array.
     */
    public static int[] triangulateFan(int startIndex, int vertexCount) {
        if (vertexCount < 3) {
            return new int[0];
        }
        if (vertexCount == 4 && startIndex == 0) {
            return QUAD_TRIANGLE_INDICES;
        }
        int i = 0;
        int[] out = new int[(vertexCount - 2) * 3];
        int triOffset = 0;
        while (i < vertexCount - 2) {
            int nextTri = triOffset + 1;
            out[triOffset] = startIndex;
            int nextTri2 = nextTri + 1;
            out[nextTri] = (startIndex + i + 2) % vertexCount;
            out[nextTri2] = (startIndex + i + 1) % vertexCount;
            triOffset = nextTri2 + 1;
            i++;
        }
        return out;
    }

    /**
     * A negative shift divides by right-shifting; otherwise a left shift multiplies. The offset is
     * then added: input 5 with offset 100 gives 120 at shift 2 and 102 at shift -1.
     */
    private static int shiftCoord(int input, int shift, int offset) {
        if (shift < 0) {
            return (input >> -shift) + offset;
        }
        return (input << shift) + offset;
    }

}
