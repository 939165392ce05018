/*
 * Splits rings, stored as flat (x, y) integer arrays in Mercator units, where they cross the
 * antimeridian at x = ±lngLimit, and returns the pieces as separate rings. First it wraps
 * out-of-range x values and moves antimeridian vertices to the side of their neighbour. Next it
 * cuts the coordinates into rings at the given end indices and records each crossing's
 * interpolated y in a PairBuckets object, whose valueLists, forwardLists and backwardLists all
 * share the ring's position as index. A ring with an odd number of forward crossings gets extra
 * points that run along the antimeridian to ±86 degrees latitude and back. Each ring is then
 * walked again, jumping across paired crossings to form new rings, which are closed and have
 * off-map x values snapped to ±lngLimit.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import com.google.android.libraries.navigation.internal.aad.dz;
import com.google.android.libraries.navigation.internal.aad.fm_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class AntimeridianClipper {
    /**
     * X for longitude 90; in isWrappedEndVertex, x from here up to lngLimit counts as the eastern
     * end of a wrapping segment, and the negated range counts as the western end.
     */
    private static final int latLimit = MercatorPoint.fromLatLng(0.0d, 90.0d).x;
    /**
     * X for longitude 180. A vertex with x equal to ±lngLimit lies on the antimeridian, and twice
     * this value is the world width used to unwrap western points.
     */
    private static final int lngLimit = MercatorPoint.fromLatLng(0.0d, 180.0d).x;
    /**
     * One unit beyond the antimeridian. isWrappedEndVertex rejects x values of ±offMapLng, the
     * ring rebuild jumps over them, and the final pass snaps them to ±lngLimit.
     */
    public static final int offMapLng = (lngLimit + 1);
    /**
     * Written into both coordinates of a ring vertex once the rebuild has copied it into an output
     * ring, so later rounds of the cyclic walk treat that vertex as used.
     */
    private static final int removedMarker = (lngLimit + 17);

    /**
     * Splits the rings given as (x, y) pairs in coordinates at the antimeridian. The list of ring end
     * indices comes from polyline. Returns null when there is nothing to split.
     */
    public static ArrayList splitPolyline(com.google.android.libraries.navigation.internal.afw.ay polyline, int[] coordinates) {
        // Cloning the int array means the wrapping and reading below work on a copy, so the
        // caller's coordinates stay unchanged.
        int[] encoded = (int[]) coordinates.clone();
        dz.a_2 builder = dz.g();
        builder.a(polyline);
        // The list of ring ends must finish with the total vertex count.
        if (polyline.isEmpty() || fm_2.a(polyline).intValue() != encoded.length / 2) {
            // The count is added only when it is missing, so the list never ends with a duplicate
            // end index, which would produce an empty last ring.
            builder.b(Integer.valueOf(encoded.length / 2));
        }
        for (int idx = 0; idx < encoded.length; idx += 2) {
            int lng = encoded[idx];
            if (lng > lngLimit || lng < (-lngLimit)) {
                // Shifted by a world width onto the other side, so lngLimit + 5 becomes -lngLimit
                // + 5 and -lngLimit - 5 becomes lngLimit - 5. Values of exactly plus or minus
                // lngLimit are left unchanged.
                encoded[idx] = MercatorPoint.wrap(lng);
            }
        }
        int[] fixedCoordinates = new int[encoded.length];
        int size = encoded.length / 2;
        // Segment i runs from vertex i to i + 1, and the last vertex joins back to vertex 0 of the
        // whole array, regardless of ring ends. Both endpoints are rewritten on every iteration,
        // so a vertex keeps the value from the last segment that touches it: for i > 0 that is the
        // segment starting at it, and for vertex 0 the closing segment.
        for (int i = 0; i < size; i++) {
            boolean isLastVertex = i == size - 1;
            int startIdx = i * 2;
            int endIdx = isLastVertex ? 0 : (i + 1) * 2;
            int startX = encoded[startIdx];
            int startY = encoded[startIdx + 1];
            int endX = encoded[endIdx];
            int endY = encoded[endIdx + 1];
            fixedCoordinates[startIdx] = startX;
            fixedCoordinates[startIdx + 1] = startY;
            fixedCoordinates[endIdx] = endX;
            fixedCoordinates[endIdx + 1] = endY;
            boolean isPole = Math.abs(startX) == lngLimit || Math.abs(endX) == lngLimit;
            // When exactly one endpoint sits on the antimeridian and the other lies strictly on
            // the opposite side, the sign of the antimeridian endpoint is flipped to that side.
            // For example, a start of -lngLimit with an end of 500 becomes a start of lngLimit. An
            // other endpoint at x = 0, or two endpoints both on the antimeridian, leave the
            // segment unchanged.
            if (isPole && (Math.abs(startX) != lngLimit || Math.abs(endX) != lngLimit)) {
                if (startX == (-lngLimit) && endX > 0) {
                    fixedCoordinates[startIdx] = lngLimit;
                    fixedCoordinates[endIdx] = endX;
                } else if (startX == lngLimit && endX < 0) {
                    fixedCoordinates[startIdx] = -lngLimit;
                    fixedCoordinates[endIdx] = endX;
                } else if (endX == (-lngLimit) && startX > 0) {
                    fixedCoordinates[startIdx] = startX;
                    fixedCoordinates[endIdx] = lngLimit;
                } else if (endX == lngLimit && startX < 0) {
                    fixedCoordinates[startIdx] = startX;
                    fixedCoordinates[endIdx] = -lngLimit;
                }
            }
        }
        List splitIndexList = (dz) builder.a();
        PairBuckets verticalSplits = new PairBuckets();
        verticalSplits.valueLists.clear();
        // Ring ends are exclusive vertex indices. With ends [3, 5], ring 0 takes vertices 0 to 2
        // and ring 1 takes vertices 3 and 4, copied from fixedCoordinates as boxed x, y pairs.
        int startIndex = 0;
        Iterator it = splitIndexList.iterator();
        while (it.hasNext()) {
            Integer endIndex = (Integer) it.next();
            ArrayList polylineVertices = new ArrayList();
            for (int j = startIndex; j < endIndex.intValue(); j++) {
                int startCoordIdx = j * 2;
                polylineVertices.add(Integer.valueOf(fixedCoordinates[startCoordIdx]));
                polylineVertices.add(Integer.valueOf(fixedCoordinates[startCoordIdx + 1]));
            }
            verticalSplits.valueLists.add(polylineVertices);
            startIndex = endIndex.intValue();
        }
        verticalSplits.forwardLists.clear();
        verticalSplits.backwardLists.clear();
        // One forward list and one backward list are created per ring, so position r in each of
        // the three lists belongs to ring r.
        for (int listIndex = 0; listIndex < verticalSplits.valueLists.size(); listIndex++) {
            verticalSplits.forwardLists.add(new ArrayList());
            verticalSplits.backwardLists.add(new ArrayList());
        }
        // Record the points where each ring crosses the antimeridian.
        Iterator it2 = verticalSplits.valueLists.iterator();
        while (it2.hasNext()) {
            List list = (List) it2.next();
            int polylineIndex = verticalSplits.valueLists.indexOf(list);
            int offsetIndex = 0;
            // offsetIndex is the array index of the ring's first x, taken from the previous ring's
            // end. The ring's closing segment wraps back to this offset rather than to index 0.
            if (polylineIndex > 0) {
                offsetIndex = ((Integer) splitIndexList.get(polylineIndex - 1)).intValue() * 2;
            }
            // clipCount grows by one for each vertex and by two more for each crossing, and
            // addPair receives (clipCount + 1) * 2 as the crossing's position. A crossing on the
            // first segment gets 2, after which clipCount becomes 3.
            int clipCount = 0;
            int size2 = list.size() / 2;
            for (int vertex = 0; vertex < size2; vertex++) {
                boolean isEndVertex2 = vertex == size2 - 1;
                int startIdx2 = offsetIndex + (vertex * 2);
                int endIdx2 = offsetIndex + (isEndVertex2 ? 0 : (vertex + 1) * 2);
                int startX2 = fixedCoordinates[startIdx2];
                int startY2 = fixedCoordinates[startIdx2 + 1];
                int endX2 = fixedCoordinates[endIdx2];
                int endY2 = fixedCoordinates[endIdx2 + 1];
                // isWrappedEndVertex2 marks a segment that goes from the far east to the far west,
                // and isWrappedEndVertex marks one going the other way. Only the second flag is
                // passed to addPair.
                boolean isWrappedEndVertex2 = isWrappedEndVertex(startX2, endX2);
                boolean isWrappedEndVertex = isWrappedEndVertex(endX2, startX2);
                if (isWrappedEndVertex2 || isWrappedEndVertex) {
                    // Unwrap the western point so the segment is continuous across the antimeridian.
                    if (startX2 < 0) {
                        // Adding 2 * lngLimit moves a western x onto the far side of the eastern
                        // one. With lngLimit = L, x = -L + 100 becomes L + 100, so a segment from
                        // L - 100 to it spans 200 units.
                        startX2 = (lngLimit * 2) - Math.abs(startX2);
                    } else {
                        endX2 = (lngLimit * 2) - Math.abs(endX2);
                    }
                    float f = (float) (endY2 - startY2);
                    float lockLat = (float) (endX2 - startX2);
                    // The y is interpolated at x = lngLimit as startY2 + f * (lngLimit - startX2)
                    // / lockLat. Start (L - 100, 0) and end (L + 100, 1000) give 0 + 1000 * 100 /
                    // 200 = 500. A zero width, as from (L, 0) to an unwrapped (L, 1000), takes the
                    // midpoint, 500.
                    int crossingY = lockLat == 0.0f
                            ? startY2 + ((int) (f / 2.0f))
                            : Math.round(((f * ((float) lngLimit)) / lockLat) + (((float) startY2) - ((((float) startX2) * f) / lockLat)));
                    verticalSplits.addPair(polylineIndex, (clipCount + 1) * 2, crossingY, isWrappedEndVertex);
                    clipCount += 2;
                }
                clipCount++;
            }
        }
        // Returns null when there is no ring, or when there is one ring spanning every coordinate.
        // In that case any recorded crossings are ignored and nothing below runs.
        if (verticalSplits.valueLists.isEmpty() || (verticalSplits.valueLists.size() == 1 && ((List) verticalSplits.valueLists.get(0)).size() == fixedCoordinates.length)) {
            return null;
        }
        // sortAll runs before the crossing lists are read by position and compared with
        // neighbouring entries below.
        verticalSplits.sortAll();
        Iterator it3 = verticalSplits.valueLists.iterator();
        while (it3.hasNext()) {
            List list2 = (List) it3.next();
            int polylineIndex2 = verticalSplits.valueLists.indexOf(list2);
            List forwardList = (List) verticalSplits.forwardLists.get(polylineIndex2);
            if (forwardList.size() % 2 != 0) {
                // An odd number of crossings means the ring encloses a pole.
                boolean isSplitting;
                // A ring wraps in the splitting direction when it has more east-to-west wrapping
                // segments than west-to-east ones. A pair of x values offMapLng then -offMapLng
                // also counts as east-to-west. For example, two east-to-west segments and one
                // west-to-east segment give isSplitting = true, and an empty or odd-length list
                // gives false.
                if (list2 == null || list2.isEmpty() || list2.size() % 2 == 1) {
                    isSplitting = false;
                } else {
                    int forwardCount = 0;
                    int backwardCount = 0;
                    for (int k = 0; k < list2.size() / 2; k++) {
                        boolean isEndVertex = k == (list2.size() / 2) - 1;
                        int startX3 = ((Integer) list2.get(k * 2)).intValue();
                        int x = ((Integer) list2.get(isEndVertex ? 0 : (k + 1) * 2)).intValue();
                        if (isWrappedEndVertex(startX3, x) || (startX3 == offMapLng && x == (-offMapLng))) {
                            forwardCount++;
                        } else if (isWrappedEndVertex(x, startX3) || (x == offMapLng && startX3 == (-offMapLng))) {
                            backwardCount++;
                        }
                    }
                    isSplitting = forwardCount > backwardCount;
                }
                // When splitting, processing starts from the last forward crossing and moves
                // towards index 0.
                int bouncePoint = forwardList.size() - 1;
                if (!isSplitting) {
                    int lat = ((Integer) ((Map.Entry) forwardList.get(0)).getValue()).intValue();
                    int firstOther = 0;
                    while (firstOther < forwardList.size() && ((Integer) ((Map.Entry) forwardList.get(firstOther)).getValue()).intValue() == lat) {
                        firstOther++;
                    }
                    // After the loop, firstOther is either the list size or the index of an entry
                    // with a different value, so bouncePoint becomes firstOther - 1. That is the
                    // last entry of the leading run equal to entry 0: values [5, 5, 9] give 1.
                    bouncePoint = (firstOther == forwardList.size() || ((Integer) ((Map.Entry) forwardList.get(firstOther)).getValue()).intValue() != lat) ? firstOther - 1 : firstOther;
                }
                Map.Entry<Integer, Integer> splitBefore = (Map.Entry) forwardList.get(bouncePoint);
                int firstClipLat = splitBefore.getValue().intValue();
                while (true) {
                    int clipLat = splitBefore.getValue().intValue();
                    // The first pass always continues because clipLat equals firstClipLat. Later
                    // passes stop once a crossing's value moves below the first value when
                    // splitting, or above it otherwise.
                    boolean continueForward = isSplitting ? clipLat >= firstClipLat : clipLat <= firstClipLat;
                    if (!continueForward) {
                        break;
                    }
                    List backList = (List) verticalSplits.backwardLists.get(polylineIndex2);
                    int bouncePoint2;
                    if (!isSplitting) {
                        // Find the first backward crossing with the same latitude.
                        for (bouncePoint2 = backList.size() - 1; bouncePoint2 >= 0 && ((Integer) ((Map.Entry) backList.get(bouncePoint2)).getValue()).intValue() == clipLat; bouncePoint2--) {
                        }
                        // The loop exits only below 0 or at a different value, so this step always
                        // runs and leaves bouncePoint2 at the start of the trailing run equal to
                        // clipLat.
                        if (bouncePoint2 < 0 || ((Integer) ((Map.Entry) backList.get(bouncePoint2)).getValue()).intValue() != clipLat) {
                            bouncePoint2++;
                        }
                    } else {
                        bouncePoint2 = 0;
                    }
                    int backTargetIndex = ((Integer) ((Map.Entry) backList.get(bouncePoint2)).getKey()).intValue();
                    int forwardIndex = ((Integer) splitBefore.getKey()).intValue();
                    ((List) verticalSplits.forwardLists.get(polylineIndex2)).remove(bouncePoint);
                    ((List) verticalSplits.backwardLists.get(polylineIndex2)).remove(bouncePoint2);
                    // The two matched crossing vertices are set to opposite sides of the
                    // antimeridian, east for the forward one and west for the backward one, before
                    // the pole points are inserted between them.
                    list2.set(forwardIndex * 2, Integer.valueOf(lngLimit));
                    list2.set(backTargetIndex * 2, Integer.valueOf(-lngLimit));
                    // bouncePoint3 says which of the two vertices comes first in the ring. The
                    // detour is inserted after that vertex and before the other one.
                    boolean bouncePoint3 = forwardIndex < backTargetIndex;
                    // Latitude is rounded to the nearest multiple of 10 degrees: 47.3 gives
                    // round(4.73) * 10 = 50.
                    int clipY = (int) (Math.round(MercatorPoint.yToLatitude(clipLat) / 10.0d) * 10);
                    // For clipY = 50 when splitting, (86 - 50) / 10 + 1 = 4 points. When not
                    // splitting, clipY = -50 also gives (-50 + 86) / 10 + 1 = 4.
                    int latitudeCount = (isSplitting ? (86 - clipY) / 10 : (clipY + 86) / 10) + 1;
                    // Walk along the antimeridian towards the pole on one side ...
                    for (int step = latitudeCount; step > 0; step--) {
                        int constraint = isSplitting ? 10 : -10;
                        int clipY2 = clipY + (constraint * step);
                        if (step == latitudeCount) {
                            clipY2 = isSplitting ? 86 : -86;
                        }
                        int poleY = MercatorPoint.fromLatLng((double) clipY2, 0.0d).y;
                        // Every step inserts at the same position, so later steps land before
                        // earlier ones. With clipY = 50 when splitting, steps 4, 3, 2, 1 are
                        // inserted as 86, 80, 70, 60 but read forward as 60, 70, 80, 86, rising
                        // towards the pole.
                        int insertAt = ((bouncePoint3 ? forwardIndex : backTargetIndex) + 1) * 2;
                        list2.add(insertAt, Integer.valueOf(bouncePoint3 ? lngLimit : -lngLimit));
                        list2.add(insertAt + 1, Integer.valueOf(poleY));
                    }
                    // ... and back from the pole on the other side.
                    int step = latitudeCount;
                    while (step > 0) {
                        int constraint2 = isSplitting ? 10 : -10;
                        int clipY3 = clipY + (constraint2 * step);
                        if (step == latitudeCount) {
                            clipY3 = isSplitting ? 86 : -86;
                        }
                        int poleY2 = MercatorPoint.fromLatLng((double) clipY3, 0.0d).y;
                        // The later vertex has moved up by latitudeCount points, so the first
                        // insert goes just before it and each later step goes one place further
                        // on. With the same example, the order is 86, 80, 70, 60, coming back
                        // down.
                        int insertAt2 = ((latitudeCount * 2) - step + (bouncePoint3 ? backTargetIndex : forwardIndex)) * 2;
                        list2.add(insertAt2, Integer.valueOf(bouncePoint3 ? -lngLimit : lngLimit));
                        list2.add(insertAt2 + 1, Integer.valueOf(poleY2));
                        step--;
                    }
                    // The next forward crossing is handled on the following pass, until the list
                    // is exhausted or the latitude test ends the loop.
                    bouncePoint--;
                    if (forwardList.isEmpty() || bouncePoint < 0) {
                        break;
                    }
                    splitBefore = (Map.Entry) forwardList.get(bouncePoint);
                }
            }
            List backList2 = (List) verticalSplits.backwardLists.get(polylineIndex2);
            // A remaining odd crossing is resolved without a detour. The last forward entry's
            // vertex moves to the east edge, and the backward entry at the same position moves to
            // the west edge.
            if (forwardList.size() % 2 == 1) {
                int lastPosition = forwardList.size() - 1;
                int lastIndex = ((Integer) ((Map.Entry) forwardList.get(lastPosition)).getKey()).intValue();
                forwardList.remove(lastPosition);
                list2.set(lastIndex * 2, Integer.valueOf(lngLimit));
                int lastSecondIndex = ((Integer) ((Map.Entry) backList2.get(lastPosition)).getKey()).intValue();
                backList2.remove(lastPosition);
                list2.set(lastSecondIndex * 2, Integer.valueOf(-lngLimit));
            }
        }
        ArrayList<List> newPolylineList = new ArrayList<>();
        Iterator it4 = verticalSplits.valueLists.iterator();
        while (it4.hasNext()) {
            List list3 = (List) it4.next();
            int polylineIndex3 = verticalSplits.valueLists.indexOf(list3);
            // A ring missing crossings on either side is copied unchanged as one output ring.
            if (((List) verticalSplits.forwardLists.get(polylineIndex3)).isEmpty() || ((List) verticalSplits.backwardLists.get(polylineIndex3)).isEmpty()) {
                ArrayList newPolyline = new ArrayList(list3.size());
                newPolyline.addAll(list3);
                newPolylineList.add(newPolyline);
            } else {
                List<Integer> currentPolyline = new ArrayList<>();
                int addedCount = 0;
                int vertexIndex = 0;
                int wrapStartIndex = 0;
                boolean justWrappedAroundClippedPoint = false;
                boolean previousWasClipped = false;
                // The walk goes around the ring cyclically until every vertex has been added once.
                // Each added vertex is overwritten with removedMarker, so a later visit treats it
                // as used.
                while (addedCount < list3.size() / 2) {
                    int x2 = ((Integer) list3.get(vertexIndex * 2)).intValue();
                    int y = ((Integer) list3.get((vertexIndex * 2) + 1)).intValue();
                    if (x2 != removedMarker && y != removedMarker) {
                        // An off-map vertex cannot start a ring or directly follow a jump, so it
                        // is passed over here until a normal vertex precedes it.
                        if (Math.abs(x2) == offMapLng && (previousWasClipped || currentPolyline.isEmpty())) {
                            vertexIndex = (vertexIndex + 1) % (list3.size() / 2);
                        } else {
                            currentPolyline.add(Integer.valueOf(x2));
                            currentPolyline.add(Integer.valueOf(y));
                            list3.set(vertexIndex * 2, Integer.valueOf(removedMarker));
                            list3.set((vertexIndex * 2) + 1, Integer.valueOf(removedMarker));
                            addedCount++;
                            if (Math.abs(x2) == offMapLng) {
                                // The first jump taken after moving past wrapStartIndex records
                                // the vertex after this off-map one. The walk later uses that to
                                // detect a return to this vertex and close the ring.
                                if (wrapStartIndex < vertexIndex && !justWrappedAroundClippedPoint) {
                                    vertexIndex = (vertexIndex + 1) % (list3.size() / 2);
                                    wrapStartIndex = vertexIndex;
                                    justWrappedAroundClippedPoint = true;
                                }
                                boolean isEastMargin = x2 > 0;
                                List sameXList = isEastMargin ? (List) verticalSplits.forwardLists.get(polylineIndex3) : (List) verticalSplits.backwardLists.get(polylineIndex3);
                                // Find the crossing at this latitude on the same side.
                                Iterator it5 = sameXList.iterator();
                                int clipIndex;
                                vertexIndex = -1;
                                while (true) {
                                    if (!it5.hasNext()) {
                                        clipIndex = -1;
                                        break;
                                    }
                                    Map.Entry entry = (Map.Entry) it5.next();
                                    if (((Integer) entry.getValue()).intValue() == y) {
                                        clipIndex = sameXList.indexOf(entry);
                                        break;
                                    }
                                }
                                // Crossings on one side pair up as entries (0, 1), (2, 3) and so
                                // on. Both branches below send an even clipIndex to the following
                                // entry's vertex and an odd one to the preceding entry's vertex:
                                // east index 2 jumps to entry 3, and west index 3 jumps to entry
                                // 2.
                                boolean isClippedVertexTop = clipIndex % 2 == 0;
                                int betterIndex = ((!isEastMargin && clipIndex > 0) || (isEastMargin && clipIndex < sameXList.size() - 1))
                                        ? ((Integer) ((Map.Entry) sameXList.get(isEastMargin ? clipIndex + 1 : clipIndex - 1)).getKey()).intValue()
                                        : -1;
                                if ((!isEastMargin && clipIndex < sameXList.size() - 1) || (isEastMargin && clipIndex > 0)) {
                                    if (isEastMargin) {
                                        clipIndex--;
                                    } else {
                                        clipIndex++;
                                    }
                                    vertexIndex = ((Integer) ((Map.Entry) sameXList.get(clipIndex)).getKey()).intValue();
                                }
                                if (isEastMargin ? isClippedVertexTop : !isClippedVertexTop) {
                                    vertexIndex = betterIndex;
                                }
                                // The partner vertex across the crossing is added straight after
                                // the off-map vertex, and the walk resumes from the vertex after
                                // it.
                                int clippedPointIndex = vertexIndex;
                                int otherX = ((Integer) list3.get(clippedPointIndex * 2)).intValue();
                                int y2 = ((Integer) list3.get((clippedPointIndex * 2) + 1)).intValue();
                                currentPolyline.add(Integer.valueOf(otherX));
                                currentPolyline.add(Integer.valueOf(y2));
                                addedCount++;
                                list3.set(clippedPointIndex * 2, Integer.valueOf(removedMarker));
                                list3.set((clippedPointIndex * 2) + 1, Integer.valueOf(removedMarker));
                                previousWasClipped = true;
                            } else {
                                previousWasClipped = false;
                            }
                            vertexIndex = (vertexIndex + 1) % (list3.size() / 2);
                        }
                    } else {
                        // Back at the start of the wrapped part: close the current ring.
                        if (vertexIndex == wrapStartIndex - 1 && wrapStartIndex != 0 && justWrappedAroundClippedPoint && currentPolyline.size() >= 3) {
                            newPolylineList.add(currentPolyline);
                            currentPolyline = new ArrayList<>();
                            wrapStartIndex = 0;
                            justWrappedAroundClippedPoint = false;
                            previousWasClipped = false;
                        }
                        vertexIndex = (vertexIndex + 1) % (list3.size() / 2);
                    }
                }
                // Vertices are added as x, y pairs, so three or more integers means at least two
                // vertices. Shorter leftovers are dropped.
                if (currentPolyline.size() >= 3) {
                    newPolylineList.add(currentPolyline);
                }
            }
        }
        // Close every ring by repeating its first vertex.
        Iterator it6 = newPolylineList.iterator();
        while (it6.hasNext()) {
            List<Integer> closingVertex = (List) it6.next();
            // Despite the names, finalLatitude and startLatitude hold x values and the Longitude
            // variables hold y values, because rings store x before y. The ring's end is compared
            // with its first vertex, and the first vertex is appended when they differ.
            int finalLatitude = ((Integer) closingVertex.get(closingVertex.size() - 2)).intValue();
            int finalLongitude = ((Integer) fm_2.a(closingVertex)).intValue();
            int startLatitude = ((Integer) closingVertex.get(0)).intValue();
            int startLongitude = ((Integer) closingVertex.get(1)).intValue();
            if (finalLatitude != startLatitude || finalLongitude != startLongitude) {
                closingVertex.add(Integer.valueOf(startLatitude));
                closingVertex.add(Integer.valueOf(startLongitude));
            }
        }
        // Snap off-map points back to the antimeridian and drop rings lying entirely on it.
        for (int ringIndex = newPolylineList.size() - 1; ringIndex >= 0; ringIndex--) {
            List list4 = (List) newPolylineList.get(ringIndex);
            boolean allClippedAlongExtremes = true;
            for (int vertexIndex2 = 0; vertexIndex2 < list4.size(); vertexIndex2++) {
                if (vertexIndex2 % 2 == 0) {
                    int x3 = ((Integer) list4.get(vertexIndex2)).intValue();
                    if (Math.abs(x3) == offMapLng) {
                        list4.set(vertexIndex2, Integer.valueOf(x3 == offMapLng ? lngLimit : -lngLimit));
                    }
                    // The test uses x3 as read before snapping. A ring whose every x is ±lngLimit
                    // or ±offMapLng only runs along the antimeridian and is dropped.
                    allClippedAlongExtremes &= Math.abs(x3) == lngLimit || Math.abs(x3) == offMapLng;
                }
            }
            if (allClippedAlongExtremes) {
                newPolylineList.remove(ringIndex);
            }
        }
        return newPolylineList;
    }

    /** Whether a segment from startX in the far east to endX in the far west wraps around the antimeridian. */
    private static boolean isWrappedEndVertex(int startX, int endX) {
        // This is true only when latLimit <= startX <= lngLimit and -lngLimit <= endX <=
        // -latLimit, because an x of ±offMapLng at either end is excluded. For example, startX =
        // latLimit with endX = -lngLimit is true, while startX = offMapLng is false.
        return !(Math.abs(endX) == offMapLng || Math.abs(startX) == offMapLng || !(latLimit <= startX && startX <= offMapLng && (-offMapLng) <= endX && endX <= (-latLimit)));
    }
}
