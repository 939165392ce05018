/*
 * Builds GPU triangle meshes for roads and other stroked polylines. StyledPolyline reads a
 * stroke's points from a ParseContext as either int or float coordinates and splits them at break
 * indices into PolylinePiece objects, merging a break into its piece when stitching is on and the
 * break point repeats the one before it. Int pieces then pass through expandJoinIndices, which
 * adds points along long horizontal spans. The public build methods feed the pieces, or a map of
 * road segments to polylines, into a caller-supplied MeshBuilder through MeshGeometry and
 * GeometryUtil, and return a VertexMesh or null when no vertex was emitted. addRoadLayers creates
 * its own builder for layered RoadSegments, adds at most one batched renderable plus extra stroke
 * passes over each road's vertex range, then hands every non-empty layer to RoadLayerBuilder.
 */
package com.google.android.libraries.navigation.internal.roadrender;

import com.google.android.libraries.geo.mapcore.api.model.FloatPrecisionGeometry;
import com.google.android.libraries.geo.mapcore.api.model.FloatVec2;
import com.google.android.libraries.geo.mapcore.api.model.MercatorPoint;
import com.google.android.libraries.geo.mapcore.api.model.ParseContext;
import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.geo.mapcore.api.model.SegmentTester;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.GeometryUtil;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.MeshBuilder;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.MeshGeometry;
import com.google.android.libraries.geo.mapcore.renderer.BuildStats;
import com.google.android.libraries.geo.mapcore.renderer.ManagedTexture;
import com.google.android.libraries.geo.mapcore.renderer.MeshRenderable;
import com.google.android.libraries.geo.mapcore.renderer.RefCountedHolder;
import com.google.android.libraries.geo.mapcore.renderer.RenderFlags;
import com.google.android.libraries.geo.mapcore.renderer.RenderableKind;
import com.google.android.libraries.geo.mapcore.renderer.RenderableNode;
import com.google.android.libraries.geo.mapcore.renderer.SamplerState;
import com.google.android.libraries.geo.mapcore.renderer.SortKey;
import com.google.android.libraries.geo.mapcore.renderer.VertexMesh;
import com.google.android.libraries.navigation.internal.aab.au;
import com.google.android.libraries.navigation.internal.aad.fm_2;
import com.google.android.libraries.navigation.internal.aaf.h_2;
import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.o_2;
import com.google.android.libraries.navigation.internal.capture.CaptureSignatureFragment;
import com.google.android.libraries.navigation.internal.extensions.AccountEarnings;
import com.google.android.libraries.navigation.internal.resolver.StyleResolver;
import com.google.android.libraries.navigation.internal.roadmodel.RoadContext;
import com.google.android.libraries.navigation.internal.roadmodel.RoadSegment;
import com.google.android.libraries.navigation.internal.roadmodel.RoadStyle;
import com.google.android.libraries.navigation.internal.roadmodel.StyleAttributes;
import com.google.android.libraries.navigation.internal.roadmodel.StyleSegment;
import com.google.android.libraries.navigation.internal.roadmodel.ZoomStyle;
import com.google.android.libraries.navigation.internal.roadscene.RoadOverlay;
import com.google.android.libraries.navigation.internal.roadscene.RoadSceneRenderer;
import com.google.android.libraries.navigation.internal.styleproto.JoinType;
import com.google.android.libraries.navigation.internal.styleproto.StrokeStyle;
import com.google.android.libraries.navigation.internal.styling.StyleLookup;
import com.google.android.libraries.navigation.internal.util.DebugLog;
import com.google.android.libraries.navigation.internal.util.IntList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds meshes of roads and other path-like objects.
 * <p>
 * The class also includes methods to expand simple indexed lines into joined lines, taking
 * into account the desired cap and join styles.
 */
public final class RoadMeshBuilder {
  private static final h_2 LOGGER =
      h_2.a("com/google/android/libraries/navigation/internal/rt/g");

  /**
   * These shared empty arrays act as sentinels: code below compares against them by identity (for
   * example points != EMPTY_INTS) to decide whether int or float coordinates are in use, so a
   * freshly allocated empty array would be treated as the other form.
   */
  public static final int[] EMPTY_INTS = new int[0];
  public static final float[] EMPTY_FLOATS = new float[0];

  /** Start and end cap types of a polyline. */
  public static final class CapPair {
    /**
     * The fields are mutable because computeCaps starts from the requested caps and may reset
     * either one to 0.
     */
    public int startCap;
    public int endCap;

    public CapPair(int startCap, int endCap) {
      this.startCap = startCap;
      this.endCap = endCap;
    }
  }

  /** A stroke style together with the pieces of its polyline. */
  public static final class StyledPolyline {
    public final StrokeStyle style;
    /**
     * Always holds at least one piece: splitPieces forces the last break to equal the point count,
     * and that break always closes a piece, even when there are no points.
     */
    public final List<PolylinePiece> pieces;
    /**
     * Cap and join values are enum numbers. An unknown number in the style is replaced by
     * CAP_ROUNDED_OUT or BEVEL in the constructor.
     */
    public final int startCap;
    public final int endCap;
    public final int joinType;
    /**
     * Zero means the length has not been computed yet. length() adds to it, so a polyline whose
     * true length is 0 is summed again on each call.
     */
    private float cachedLength;

    public StyledPolyline(StrokeStyle strokeStyle, ParseContext parseContext) {
      this.cachedLength = 0.0f;
      this.style = strokeStyle;
      // The ParseContext kind decides which coordinate array gets filled. The other one stays at
      // its empty sentinel, and later code tells the two apart by identity.
      boolean isFloat = parseContext instanceof FloatPrecisionGeometry;
      int[] startPoints = null;
      int[] endPoints = null;
      int[] points;
      float[] floatPoints;

      try {
        if (isFloat) {
          points = EMPTY_INTS;
          o_2 geometry = strokeStyle.geometry;
          // The buffer holds two floats per vertex, with the count resolved for geometry slot 0
          // (the main line).
          floatPoints = new float[parseContext.resolveVertexCount(0, geometry) * 2];
          parseContext.readFloatVertices(geometry, 0, floatPoints);
          // In float mode the optional start and end geometries are only read into temporary
          // arrays, so startPoints and endPoints stay null on this path.
          aq.f_2<StrokeStyle, o_2> startExtension = StyleAttributes.startGeometry;
          aq.f_2 startCheck = aq.a(startExtension);
          strokeStyle.a(startCheck);
          if (strokeStyle.v.c(startCheck.d)) {
            aq.f_2 startLookup = aq.a(startExtension);
            strokeStyle.a(startLookup);
            Object stored = strokeStyle.v.a(startLookup.d);
            o_2 startGeometry = (o_2) (stored == null ? startLookup.b : startLookup.a(stored));
            parseContext.readFloatVertices(startGeometry, 0, new float[parseContext.resolveVertexCount(1, startGeometry) * 2]);
          }
          aq.f_2<StrokeStyle, o_2> endExtension = StyleAttributes.endGeometry;
          aq.f_2 endCheck = aq.a(endExtension);
          strokeStyle.a(endCheck);
          if (strokeStyle.v.c(endCheck.d)) {
            aq.f_2 endLookup = aq.a(endExtension);
            strokeStyle.a(endLookup);
            Object stored = strokeStyle.v.a(endLookup.d);
            o_2 endGeometry = (o_2) (stored == null ? endLookup.b : endLookup.a(stored));
            parseContext.readFloatVertices(endGeometry, 0, new float[parseContext.resolveVertexCount(1, endGeometry) * 2]);
          }
        } else {
          // Slot 0 is read for the main line and slot 1 for the optional start and end geometries.
          // The start and end arrays stay null when their extension is absent.
          points = parseContext.readIntArray(0, strokeStyle.geometry);
          floatPoints = EMPTY_FLOATS;
          aq.f_2<StrokeStyle, o_2> startExtension = StyleAttributes.startGeometry;
          aq.f_2 startCheck = aq.a(startExtension);
          strokeStyle.a(startCheck);
          if (strokeStyle.v.c(startCheck.d)) {
            aq.f_2 startLookup = aq.a(startExtension);
            strokeStyle.a(startLookup);
            Object stored = strokeStyle.v.a(startLookup.d);
            startPoints = parseContext.readIntArray(1, (o_2) (stored == null ? startLookup.b : startLookup.a(stored)));
          } else {
            startPoints = null;
          }
          aq.f_2<StrokeStyle, o_2> endExtension = StyleAttributes.endGeometry;
          aq.f_2 endCheck = aq.a(endExtension);
          strokeStyle.a(endCheck);
          if (strokeStyle.v.c(endCheck.d)) {
            aq.f_2 endLookup = aq.a(endExtension);
            strokeStyle.a(endLookup);
            Object stored = strokeStyle.v.a(endLookup.d);
            endPoints = parseContext.readIntArray(1, (o_2) (stored == null ? endLookup.b : endLookup.a(stored)));
          }
        }
      } catch (IOException e) {
        points = EMPTY_INTS;
        floatPoints = EMPTY_FLOATS;
        e.printStackTrace();
      }

      // This is the number of x,y pairs in whichever array is active. A sentinel counts as zero
      // points.
      int pointCount = isFloat ? floatPoints != EMPTY_FLOATS ? floatPoints.length / 2 : 0 : points != EMPTY_INTS ? points.length / 2 : 0;

      this.pieces = splitPieces(strokeStyle, pointCount, points, floatPoints);
      // Start geometry belongs to the first piece and end geometry to the last. With a single
      // piece, both land on the same object.
      this.pieces.get(0).startPoints = startPoints;
      fm_2.a(this.pieces).endPoints = endPoints;
      // forNumber returns null for numbers the enum does not know, hence the fallbacks.
      StrokeStyle.CapType startCapType = StrokeStyle.CapType.forNumber(strokeStyle.startCap);
      this.startCap = (startCapType == null ? StrokeStyle.CapType.CAP_ROUNDED_OUT : startCapType).number;
      StrokeStyle.CapType endCapType = StrokeStyle.CapType.forNumber(strokeStyle.endCap);
      this.endCap = (endCapType == null ? StrokeStyle.CapType.CAP_ROUNDED_OUT : endCapType).number;
      JoinType join = JoinType.forNumber(strokeStyle.joinType);
      this.joinType = (join == null ? JoinType.BEVEL : join).number;
    }

    /**
     * Break values are point indices where a new piece starts. Example: 6 points with breaks [3]
     * become [3,6] and yield pieces [0,3) and [3,6). If stitching is on and point 3 equals point
     * 2, the break is stitched instead, giving one piece [0,6) with stitched [3].
     */
    private static List<PolylinePiece> splitPieces(StrokeStyle strokeStyle, int pointCount, int[] points, float[] floatPoints) {
      ArrayList<PolylinePiece> pieces = new ArrayList<>();
      ArrayList breaks = new ArrayList<>(strokeStyle.breakIndices);
      // With no points, any breaks are dropped, so only the appended break 0 remains and it yields
      // one empty piece.
      if (pointCount == 0) {
        breaks.clear();
      }
      if (breaks.isEmpty() || ((Integer) fm_2.a(breaks)).intValue() != pointCount) {
        breaks.add(pointCount);
      }
      // Stitching needs both the presence bit 32 in presentFields and the stitch-segments
      // attribute flag.
      boolean stitch = (strokeStyle.presentFields & 32) != 0
          && (strokeStyle.attributes & StrokeStyle.Attribute.ATTRIBUTES_STITCH_SEGMENTS.value) != 0;
      ArrayList<Integer> stitched = new ArrayList<>();
      int start = 0;
      for (int i = 0; i < breaks.size(); i++) {
        int breakIndex = ((Integer) breaks.get(i)).intValue();
        // A break can be stitched over when its point repeats the previous one.
        boolean repeated = false;
        // The closing break equals pointCount and is never tested, so it always ends a piece. A
        // repeated break compares its x and y with those of the point just before it.
        if (breakIndex < pointCount) {
          if (points != EMPTY_INTS) {
            int x = breakIndex * 2;
            if (points[x] == points[x - 2]) {
              int y = x + 1;
              int previousY = x - 1;
              if (points[y] == points[previousY]) {
                repeated = true;
              }
            }
          } else {
            int x = breakIndex * 2;
            if (floatPoints[x] == floatPoints[x - 2]) {
              int y = x + 1;
              int previousY = x - 1;
              if (floatPoints[y] == floatPoints[previousY]) {
                repeated = true;
              }
            }
          }
        }
        // A normal break closes the piece [start, breakIndex) and starts the next one there. A
        // repeated break is only recorded, and the current piece keeps growing until a normal
        // break closes it.
        if (!stitch || !repeated) {
          pieces.add(buildPiece(start, breakIndex, stitched, points, floatPoints));
          stitched.clear();
          start = breakIndex;
        } else {
          stitched.add(breakIndex);
        }
      }
      return pieces;
    }

    /**
     * With no stitched breaks, the points [start, end) are copied as they are. Otherwise every
     * stitched break drops its duplicate point, so the result is two values shorter per stitched
     * break.
     */
    private static PolylinePiece buildPiece(int start, int end, List<Integer> stitched, int[] points, float[] floatPoints) {
      int[] intResult = EMPTY_INTS;
      float[] floatResult = EMPTY_FLOATS;
      boolean useInts = points != intResult;
      if (stitched.isEmpty()) {
        if (useInts) {
          intResult = Arrays.copyOfRange(points, start * 2, end * 2);
        } else {
          floatResult = Arrays.copyOfRange(floatPoints, start * 2, end * 2);
        }
        // An unstitched piece has no internal breaks and a single style id slot.
        return new PolylinePiece(new int[0], new int[1], intResult, floatResult);
      }
      if (useInts) {
        intResult = new int[((end - start) * 2) - (stitched.size() * 2)];
      } else {
        floatResult = new float[((end - start) * 2) - (stitched.size() * 2)];
      }
      // The first copy takes the run from start up to, but not including, the first stitched break
      // point.
      System.arraycopy(useInts ? points : floatPoints, start * 2, useInts ? intResult : floatResult, 0, (stitched.get(0).intValue() - start) * 2);
      for (int i = 0; i < stitched.size(); i++) {
        // Each later run starts one point past its stitched break, skipping the duplicate, and
        // ends at the next stitched break or at end. Its destination moves back two values for
        // every point already dropped.
        int stitchedIndex = stitched.get(i).intValue();
        int next;
        if (i == stitched.size() - 1) {
          next = end;
        } else {
          next = stitched.get(i + 1).intValue();
        }
        // Skip the repeated point at each stitched break.
        System.arraycopy(useInts ? points : floatPoints, stitchedIndex * 2 + 2, useInts ? intResult : floatResult, ((stitchedIndex - start) * 2) - (i * 2), (next - stitchedIndex - 1) * 2);
      }
      int[] pieceBreaks = new int[stitched.size()];
      for (int i = 0; i < stitched.size(); i++) {
        // Example: start 0, end 6, stitched [3] keeps points 0,1,2,4,5 (10 values). Its single
        // piece break is 3-0-0-1 = 2, the index of the shared point in the new array.
        pieceBreaks[i] = stitched.get(i).intValue() - start - i - 1;
      }
      // There is one style id slot per run between piece breaks, so one more than the number of
      // stitched breaks.
      return new PolylinePiece(pieceBreaks, new int[stitched.size() + 1], intResult, floatResult);
    }

    /**
     * The total is the sum of the piece lengths, each in coordinate units, and it is cached once
     * it is positive.
     */
    public final float length() {
      float length = this.cachedLength;
      if (length > 0.0f) {
        return length;
      }
      for (PolylinePiece polylinePiece : this.pieces) {
        this.cachedLength += polylinePiece.length();
      }
      return this.cachedLength;
    }
  }

  /** A piece of a styled polyline, with the breaks stitched into it. */
  public static final class PolylinePiece {
    /**
     * Indices into this piece's own points. For int points, the constructor's call to
     * expandJoinIndices shifts them in place.
     */
    public final int[] breaks;
    public final int[] styleIds;
    /**
     * The array is sized to match styleIds, but its entries start out null. Build methods skip a
     * piece while styles[0] is null.
     */
    public final RoadStyle[] styles;
    public final int[] points;
    public final float[] floatPoints;
    /**
     * Set by StyledPolyline after construction: start points on the first piece and end points on
     * the last. Only the int build path uses them.
     */
    public int[] startPoints;
    public int[] endPoints;
    private float cachedLength;

    public PolylinePiece(int[] breaks, int[] styleIds, int[] points, float[] floatPoints) {
      this.breaks = breaks;
      this.styleIds = styleIds;
      this.styles = new RoadStyle[styleIds.length];
      // breaks is assigned before this call on purpose. expandJoinIndices changes that same array,
      // so the stored breaks match the expanded points. Float points are kept as given.
      this.points = points.length > 0 ? RoadMeshBuilder.expandJoinIndices(points, breaks) : points;
      this.floatPoints = floatPoints;
    }

    public final float length() {
      float length = this.cachedLength;
      if (length > 0.0f) {
        return length;
      }
      // Int coordinates are copied into a float array so both forms share one length routine. A
      // piece with neither form keeps length 0.
      if (this.points.length != 0) {
        float[] coordinates = new float[this.points.length];
        int i = 0;
        while (true) {
          int[] pointArray = this.points;
          if (i >= pointArray.length) {
            break;
          }
          coordinates[i] = pointArray[i];
          i++;
        }
        this.cachedLength = computePolylineLength(coordinates);
      } else if (this.floatPoints.length != 0) {
        this.cachedLength = computePolylineLength(this.floatPoints);
      }
      return this.cachedLength;
    }

    private static float computePolylineLength(float[] coordinates) {
      FloatVec2 from = new FloatVec2();
      FloatVec2 to = new FloatVec2();
      FloatVec2 delta = new FloatVec2();
      float length = 0.0f;
      // This sums the straight-line distance between consecutive points. Example:
      // (0,0),(3,4),(3,10) gives 5 + 6 = 11. With fewer than two points the loop does not run and
      // the result is 0.
      for (int i = 0; i < coordinates.length - 2; i += 2) {
        from.x = coordinates[i];
        from.y = coordinates[i + 1];
        to.x = coordinates[i + 2];
        to.y = coordinates[i + 3];
        FloatVec2.subtract(to, from, delta);
        length += delta.length();
      }
      return length;
    }
  }

  private static CapPair computeCaps(StyleLookup styleLookup, RoadStyle roadStyle, float zoom, int startCap, int endCap) {
    ZoomStyle zoomStyle = roadStyle.styleAt(zoom);
    CapPair capPair = new CapPair(startCap, endCap);
    if (styleLookup.segmentCount(zoomStyle) > 0) {
      StyleSegment segment = styleLookup.segmentAt(zoomStyle, 0);
      // Only when the style has a segment at this zoom, a requested cap code 4 falls back to 0 at
      // any end whose first segment has no cap entries. Other cap codes pass through unchanged.
      if (capPair.startCap == 4 && segment.startCap.entries().isEmpty()) {
        capPair.startCap = 0;
      }
      if (capPair.endCap == 4 && segment.endCap.entries().isEmpty()) {
        capPair.endCap = 0;
      }
    }
    return capPair;
  }

  public static VertexMesh buildRoadGeometry(Map<RoadSegment, List<Polyline>> map, int startCap, int endCap, MercatorPoint origin, float zoom, float normalScale, StyleLookup styleLookup, MeshBuilder meshBuilder, GeometryUtil geometryUtil, boolean stitch, boolean withNormals, boolean extraFlag) {
    int primitive;
    // Both paths append into meshBuilder, so vertices already in the builder end up in the
    // returned mesh too.
    if (stitch) {
      addStitchedRoads(map, startCap, endCap, origin, zoom, normalScale, styleLookup, meshBuilder, geometryUtil, withNormals);
    } else {
      addExtrudedRoadsFromMap(map, origin, zoom, normalScale, styleLookup, meshBuilder, geometryUtil, withNormals);
    }
    // Returns null rather than an empty mesh when nothing was added.
    if (meshBuilder.vertexCount <= 0) {
      return null;
    }
    // The primitive code passed to build depends only on whether normal data was written: 4 with
    // normals, 5 without.
    if (withNormals) {
      primitive = 4;
    } else {
      primitive = 5;
    }
    VertexMesh mesh = meshBuilder.build(primitive);
    mesh.setDiscardSource(false);
    return mesh;
  }

  /**
   * All polylines are added to one builder and come out as a single mesh. Caps come from the first
   * style of each polyline's first piece, so that style must already be filled before this call.
   */
  public static VertexMesh buildStyledPolylines(List<StyledPolyline> list, int originX, int originY, float zoom, boolean useSecondaryStrokes, boolean withNormals, float[] normalWidths, float[] normalStarts, float[] normalEnds, float normalScale, MeshBuilder meshBuilder, GeometryUtil geometryUtil, StyleLookup styleLookup) {
    for (StyledPolyline styledPolyline : list) {
      CapPair computeCaps = computeCaps(styleLookup, styledPolyline.pieces.get(0).styles[0], zoom, styledPolyline.startCap, styledPolyline.endCap);
      StrokeStyle strokeStyle = styledPolyline.style;
      // The float from the strokeFloat extension (or its default when unset) is passed to every
      // piece as the stroke value.
      aq.f_2 extension = aq.a(AccountEarnings.strokeFloat);
      strokeStyle.a(extension);
      Object stored = strokeStyle.v.a(extension.d);
      float floatValue = (Float) (stored == null ? extension.b : extension.a(stored));

      for (PolylinePiece piece : styledPolyline.pieces) {
        addIndexedPolyline(piece.points, piece.breaks, piece.styleIds, piece.styles, computeCaps.startCap, computeCaps.endCap, styledPolyline.joinType, originX, originY, zoom, useSecondaryStrokes, withNormals, normalWidths, normalStarts, normalEnds, normalScale, meshBuilder, geometryUtil, floatValue, piece.startPoints, piece.endPoints);
      }
    }
    return finishBatch(meshBuilder, withNormals);
  }

  /**
   * This is the float-coordinate twin of buildStyledPolylines. It uses float origins and never
   * passes start or end geometry.
   */
  public static VertexMesh buildStyledPolylinesAt(List<StyledPolyline> list, float originX, float originY, float zoom, boolean useSecondaryStrokes, boolean withNormals, float[] normalWidths, float[] normalStarts, float[] normalEnds, float normalScale, MeshBuilder meshBuilder, GeometryUtil geometryUtil, StyleLookup styleLookup) {
    for (StyledPolyline styledPolyline : list) {
      CapPair computeCaps = computeCaps(styleLookup, styledPolyline.pieces.get(0).styles[0], zoom, styledPolyline.startCap, styledPolyline.endCap);
      StrokeStyle strokeStyle = styledPolyline.style;
      aq.f_2 extension = aq.a(AccountEarnings.strokeFloat);
      strokeStyle.a(extension);
      Object stored = strokeStyle.v.a(extension.d);
      float floatValue = (Float) (stored == null ? extension.b : extension.a(stored));

      for (PolylinePiece polylinePiece : styledPolyline.pieces) {
        addFloatPolyline(polylinePiece.floatPoints, polylinePiece.breaks, polylinePiece.styleIds, polylinePiece.styles, computeCaps.startCap, computeCaps.endCap, styledPolyline.joinType, originX, originY, zoom, useSecondaryStrokes, withNormals, normalWidths, normalStarts, normalEnds, normalScale, meshBuilder, geometryUtil, floatValue);
      }
    }
    return finishBatch(meshBuilder, withNormals);
  }

  /**
   * This repeats the tail of buildRoadGeometry: null when empty, otherwise primitive 4 with
   * normals or 5 without.
   */
  private static VertexMesh finishBatch(MeshBuilder meshBuilder, boolean withNormals) {
    int primitive;
    if (meshBuilder.vertexCount <= 0) {
      return null;
    }
    if (withNormals) {
      primitive = 4;
    } else {
      primitive = 5;
    }
    VertexMesh mesh = meshBuilder.build(primitive);
    mesh.setDiscardSource(false);
    return mesh;
  }

  private static void addIndexedPolyline(int[] points, int[] breaks, int[] styleIds, RoadStyle[] styles, int startCap, int endCap, int joinType, int originX, int originY, float zoom, boolean useSecondaryStrokes, boolean withNormals, float[] normalWidths, float[] normalStarts, float[] normalEnds, float normalScale, MeshBuilder meshBuilder, GeometryUtil geometryUtil, float strokeValue, int[] startPoints, int[] endPoints) {
    // Skips empty pieces and pieces whose styles have not been filled in.
    if (points.length == 0 || styles[0] == null) {
      return;
    }
    // Widths are computed here but only the joined-line branch uses them. The normal-line branch
    // takes the caller's per-call normal arrays instead.
    float[] widths = collectStitchWidths(styleIds, styles, zoom, useSecondaryStrokes);
    geometryUtil.getClass();
    if (withNormals) {
      MeshGeometry.addNormalLine(points, originX, originY, breaks, normalWidths, normalStarts, normalEnds, normalScale, strokeValue, meshBuilder);
    } else {
      int length = points.length;
      // The piece breaks serve as the run ends, and each run takes its width and style id from the
      // matching slot.
      MeshGeometry.addJoinedLine(length, points, 0, originX, originY, widths, startCap, endCap, joinType, (int) 0.0f, styleIds, null, breaks, true, strokeValue, startPoints, endPoints, meshBuilder);
    }
  }

  private static void addFloatPolyline(float[] points, int[] breaks, int[] styleIds, RoadStyle[] styles, int startCap, int endCap, int joinType, float originX, float originY, float zoom, boolean useSecondaryStrokes, boolean withNormals, float[] normalWidths, float[] normalStarts, float[] normalEnds, float normalScale, MeshBuilder meshBuilder, GeometryUtil geometryUtil, float strokeValue) {
    if (points.length == 0 || styles[0] == null) {
      return;
    }
    float[] widths = collectStitchWidths(styleIds, styles, zoom, useSecondaryStrokes);
    geometryUtil.getClass();
    if (withNormals) {
      MeshGeometry.addFloatNormalLine(points, originX, originY, breaks, normalWidths, normalStarts, normalEnds, normalScale, strokeValue, meshBuilder);
    } else {
      MeshGeometry.addFloatJoinedLine(points, breaks, originX, originY, widths, startCap, endCap, joinType, (int) 0.0f, styleIds, strokeValue, meshBuilder);
    }
  }

  /**
   * Each style id slot gets the width of its style's first stroke (or first secondary stroke) at
   * the integer zoom level. Example: zoom 14.7 reads level 14. A slot keeps 0 when that list is
   * empty, and every styles entry must be non-null.
   */
  private static float[] collectStitchWidths(int[] styleIds, RoadStyle[] styles, float zoom, boolean useSecondaryStrokes) {
    float[] widths = new float[styleIds.length];
    for (int i = 0; i < styleIds.length; i++) {
      ZoomStyle zoomStyle = styles[i].styleAt((float) ((int) zoom));
      StyleSegment[] segments;
      if (useSecondaryStrokes) {
        segments = zoomStyle.secondaryStrokes;
      } else {
        segments = zoomStyle.strokes;
      }
      if (segments.length > 0) {
        widths[i] = segments[0].width;
      }
    }
    return widths;
  }

  private static void addSegmentVertices(int strokeIndex, StyleLookup styleLookup, GeometryUtil geometryUtil, float[] layerWidths, MeshBuilder meshBuilder, int firstVertex, int vertexCount, RoadStyle roadStyle) {
    geometryUtil.getClass();
    // Without vertex texture fetch, this fills the shared layerWidths buffer for this stroke
    // before writing it into each vertex.
    if (!RenderFlags.get().useVertexTextureFetch()) {
      applyWidths(roadStyle, styleLookup.baseZoom, strokeIndex, layerWidths);
    }
    // With vertex texture fetch, each vertex in the range is only tagged with the stroke index,
    // and the widths buffer stays untouched.
    if (RenderFlags.get().useVertexTextureFetch()) {
      for (int i = 0; i < vertexCount; i++) {
        int format = MeshGeometry.vertexFormat;
        meshBuilder.setVertexLayer(firstVertex + i, strokeIndex);
      }
      return;
    }
    // Writes the per-level widths into every vertex of the range [firstVertex, firstVertex +
    // vertexCount).
    for (int i = 0; i < vertexCount; i++) {
      MeshGeometry.applyLayerWidths(firstVertex + i, strokeIndex, layerWidths, meshBuilder);
    }
  }

  private static void addExtrudedRoadsFromMap(Map<RoadSegment, List<Polyline>> map, MercatorPoint origin, float zoom, float normalScale, StyleLookup styleLookup, MeshBuilder meshBuilder, GeometryUtil geometryUtil, boolean withNormals) {
    // Extrudes each polyline on its own, with no joining across segments. Width and normal values
    // come from the segment's first style segment at this zoom.
    if (map.isEmpty()) {
      return;
    }
    ArrayList<Polyline> polylines = new ArrayList<>();
    ArrayList<RoadStyle> styles = new ArrayList<>();
    ArrayList<RoadStyle> secondaryStyles = new ArrayList<>();
    for (Map.Entry<RoadSegment, List<Polyline>> entry : map.entrySet()) {
      // The three lists are reused for each entry and always filled in step, so index i refers to
      // one polyline in all of them.
      polylines.clear();
      styles.clear();
      secondaryStyles.clear();
      List<Polyline> value = entry.getValue();
      RoadSegment key = entry.getKey();
      RoadStyle roadStyle = key.style;
      RoadStyle secondaryStyle = key.secondaryStyle;
      // An entry without a style is logged and skipped, and the rest still render.
      if (roadStyle == null) {
        DebugLog.error("segment style entry is null");
        continue;
      }
      int size = value.size();
      for (int i = 0; i < size; i++) {
        Polyline polyline = value.get(i);
        // Only polylines with at least two points and a visible style are kept. A missing
        // secondary style is replaced by RoadStyle.NONE so styleIndex always gets a value.
        if (polyline.points.length / 2 >= 2 && roadStyle.isVisible()) {
          polylines.add(polyline);
          styles.add(roadStyle);
          if (secondaryStyle == null) {
            secondaryStyle = RoadStyle.NONE;
          }
          secondaryStyles.add(secondaryStyle);
        }
      }
      ZoomStyle zoomStyle = roadStyle.styleAt(zoom);
      // When the style has no zoom level or no segments here, the entry adds no geometry even
      // though its polylines were collected.
      if (zoomStyle != null && styleLookup.segmentCount(zoomStyle) != 0) {
        int startCap = key.startCap;
        int endCap = key.endCap;
        int joinType = key.joinType;
        float lineScale = key.lineScale();
        StyleSegment segment = styleLookup.segmentAt(zoomStyle, 0);
        float normalWidth;
        float normalStart;
        float normalEnd;
        if (withNormals) {
          normalWidth = segment.normalWidth;
          normalStart = segment.normalStart;
          normalEnd = segment.normalEnd;
        } else {
          normalWidth = 0.0f;
          normalStart = 0.0f;
          normalEnd = 0.0f;
        }
        // Without normals, all three normal values are passed as 0.
        float width = segment.width;
        for (int i = 0; i < polylines.size(); i++) {
          Polyline polyline = polylines.get(i);
          // The style index combines the primary and secondary style into one lookup entry.
          int styleIndex = styleLookup.styleIndex(styles.get(i), secondaryStyles.get(i));
          int[] points = polyline.points;
          float offset = polyline.offset;
          geometryUtil.getClass();
          GeometryUtil.addExtrudedRoadsWithNormals(points, origin, width, meshBuilder, startCap, endCap, joinType, lineScale, styleIndex, withNormals, normalWidth, normalStart, normalEnd, normalScale, offset);
        }
      }
    }
  }

  public static void addRoadLayers(RoadContext roadContext, ZoomScaleParams params, List<List<RoadSegment>> layers,
                                    RefCountedHolder holder,
                                    ManagedTexture texture,
                                    StyleLookup styleLookup, SamplerState samplerState, RenderableKind kind,
                                    GeometryUtil geometryUtil, List<RenderableNode> outNodes,
                                    CaptureSignatureFragment capture, StyleResolver styleResolver,
                                    BuildStats stats) {
    // The anchor is the first segment with a visible style, scanning layers in order. Its sort key
    // is shared by the batch renderable and every per-layer renderable.
    RoadSegment anchor = null;
    Iterator<List<RoadSegment>> layerIter = layers.iterator();
    while (layerIter.hasNext()) {
      List<RoadSegment> layer = layerIter.next();
      Iterator<RoadSegment> segIter = layer.iterator();
      while (segIter.hasNext()) {
        RoadSegment seg = segIter.next();
        RoadStyle style = styleResolver.styleFor(seg.styleKey);
        if (style.isVisible()) {
          anchor = seg;
          break;
        }
      }
      // The inner break only leaves the segment loop, so this check stops the scan over layers.
      if (anchor != null) break;
    }
    // With no visible segment anywhere, nothing is built and outNodes is left unchanged.
    if (anchor == null) {
      return;
    }

    SortKey sortKey = RoadSceneRenderer.sortKeyFor(anchor, styleResolver.zoomStyleFor(anchor));
    RoadOverlay overlay = params.overlay;
    buildRoadBatch(roadContext, overlay, layers,
        au.a(holder), au.a(texture), styleLookup, styleResolver,
        au.a(samplerState), kind, sortKey, geometryUtil, outNodes, stats);

    // The per-layer pass runs after the batch, so the batch renderable comes before the layer
    // renderables in outNodes.
    Iterator<List<RoadSegment>> layerIter2 = layers.iterator();
    while (layerIter2.hasNext()) {
      List<RoadSegment> layer2 = layerIter2.next();
      if (layer2.isEmpty()) {
        continue;
      }
      RoadLayerBuilder.addRenderables(layer2, roadContext.tile, kind,
          sortKey, styleResolver, overlay, outNodes, stats);
    }
  }

  private static void buildRoadBatch(RoadContext roadContext, RoadOverlay roadOverlay, List<List<RoadSegment>> list, RefCountedHolder refCountedHolder, ManagedTexture managedTexture, StyleLookup styleLookup, StyleResolver styleResolver, SamplerState samplerState, RenderableKind renderableKind, SortKey sortKey, GeometryUtil geometryUtil, List<RenderableNode> outNodes, BuildStats buildStats) {
    // The first flag bit depends on whether the zoom is above 6. Two more bits are added below
    // when vertex texture fetch is off, matching the per-vertex widths written in that mode.
    int vertexFlags = (roadContext.zoom() > 6 ? 1 : 2) | 0 | 64 | 128 | 256;
    geometryUtil.getClass();
    if (!RenderFlags.get().useVertexTextureFetch()) {
      vertexFlags |= 512 | 1024;
    }
    Iterator<List<RoadSegment>> it = list.iterator();
    int maxVertices = 0;
    while (it.hasNext()) {
      for (RoadSegment roadSegment : it.next()) {
        // This is a capacity estimate: for every polyline, the most vertices its point count and
        // join type can generate, times the stroke count (at least 1). Example: 10 points with 3
        // strokes reserves three times the single-line maximum.
        int max = Math.max(1, styleResolver.zoomStyleFor(roadSegment).strokes.length);
        for (Polyline polyline : roadSegment.polylines) {
          maxVertices += GeometryUtil.getMaxGeneratedVerticesForLine(polyline.points.length / 2, roadSegment.joinType, 0) * max;
        }
      }
    }
    MercatorPoint origin = new MercatorPoint(0, 0);
    // This method owns the builder: it is created here and released at the end, whether or not a
    // mesh was built.
    MeshBuilder meshBuilder = MeshBuilder.create("road", maxVertices, vertexFlags, false, false);
    // One four-slot width buffer is reused for every road and stroke.
    float[] layerWidths = new float[4];
    for (List<RoadSegment> layer : list) {
      // Vertex range of each road in the mesh; the last entry is the end of the layer.
      int[] offsets = new int[layer.size() + 1];
      // The first pass adds the base geometry of each visible road and records where its vertices
      // start. An invisible road gets an empty range.
      for (int i = 0; i < layer.size(); i++) {
        RoadSegment roadSegment = layer.get(i);
        offsets[i] = meshBuilder.vertices.size();
        RoadStyle roadStyle = styleResolver.styleFor(roadSegment.styleKey);
        if (roadStyle.isVisible()) {
          addSingleRoad(roadSegment, styleLookup, geometryUtil, origin, layerWidths, meshBuilder, roadStyle);
        }
      }
      // The closing offset lets road i's range be read as offsets[i] to offsets[i+1].
      offsets[layer.size()] = meshBuilder.vertices.size();
      // Strokes 1 to 3 reuse each road's base vertex range. A stroke is applied only when the
      // road's style has that many strokes at the segment's zoom.
      for (int strokeIndex = 1; strokeIndex < 4; strokeIndex++) {
        for (int i = 0; i < layer.size(); i++) {
          RoadSegment roadSegment = layer.get(i);
          RoadStyle roadStyle = styleResolver.styleFor(roadSegment.styleKey);
          StyleSegment[] strokes = roadStyle.styleAt((float) roadSegment.zoom).strokes;
          if (roadStyle.isVisible() && strokeIndex < strokes.length) {
            int start = offsets[i];
            int end = offsets[i + 1];
            // Skips roads that added no vertices, including invisible ones.
            if (start < end) {
              addSegmentVertices(strokeIndex, styleLookup, geometryUtil, layerWidths, meshBuilder, start, end - start, roadStyle);
            }
          }
        }
      }
    }
    // Without vertices, no renderable or stats are added, but the builder is still released.
    if (meshBuilder.vertexCount > 0) {
      VertexMesh mesh = meshBuilder.build(5);
      mesh.setDiscardSource(true);
      // The batch draws at sort layer 0 of the anchor's key. Texture unit 0 and sampler slot 1 are
      // fixed here.
      MeshRenderable renderable = new RoadSceneRenderer(renderableKind, roadContext.tile, roadOverlay, sortKey.withLayer(0), true);
      String.valueOf(roadContext.tile);
      renderable.setMesh(mesh);
      renderable.setTexture(0, managedTexture);
      renderable.setSampler(1, samplerState);
      renderable.setProgram(refCountedHolder);
      renderable.depthFunc = 519;
      renderable.setBlendFunc(770, 771);
      renderable.setDepthWrite(false);
      outNodes.add(renderable);
      // Stats count one renderable, the mesh byte size, and a fixed overhead of 464 per
      // renderable.
      buildStats.renderableCount++;
      buildStats.bufferBytes += mesh.byteSize;
      buildStats.overheadSize += 464;
    }
    meshBuilder.release();
  }

  private static void addStitchedRoads(Map<RoadSegment, List<Polyline>> map, int startCap, int endCap, MercatorPoint origin, float zoom, float normalScale, StyleLookup styleLookup, MeshBuilder meshBuilder, GeometryUtil geometryUtil, boolean withNormals) {
    ArrayList polylines = new ArrayList();
    if (map.isEmpty()) {
      return;
    }
    ArrayList styles = new ArrayList();
    ArrayList secondaryStyles = new ArrayList();
    ArrayList joinTypes = new ArrayList();
    // Caps for every group come from the style of the first key in map iteration order. If that
    // style is null, nothing is added at all.
    RoadStyle firstStyle = map.keySet().iterator().next().style;
    if (firstStyle == null) {
      return;
    }
    // Collects candidate polylines from all entries into parallel lists that share one index:
    // style, secondary style and join type.
    for (Map.Entry<RoadSegment, List<Polyline>> entry : map.entrySet()) {
      List<Polyline> value = entry.getValue();
      RoadSegment key = entry.getKey();
      if (key.style == null) {
        DebugLog.error("null style entry for a segment.");
        continue;
      }
      RoadStyle roadStyle = key.style;
      RoadStyle secondaryStyle = key.secondaryStyle;
      if (secondaryStyle == null) {
        secondaryStyle = RoadStyle.NONE;
      }
      if (roadStyle.styleAt(zoom) != null) {
        int size = value.size();
        for (int i = 0; i < size; i++) {
          Polyline polyline = value.get(i);
          // A polyline is kept only when its style is defined at this zoom, it has at least two
          // points and the style is visible.
          if (polyline.points.length / 2 >= 2 && roadStyle.isVisible()) {
            polylines.add(polyline);
            styles.add(roadStyle);
            secondaryStyles.add(secondaryStyle);
            joinTypes.add(Integer.valueOf(key.joinType));
          }
        }
      }
    }
    if (polylines.isEmpty()) {
      return;
    }
    ArrayList groups = new ArrayList();
    // joinSegments merges polylines into connected chains. groups receives, for each chain, the
    // indices of its source polylines, and joined.get(g) is the merged line of groups.get(g).
    ArrayList joined = SegmentTester.joinSegments(polylines, groups);
    ArrayList styleIndexArrays = new ArrayList();
    ArrayList widthArrays = new ArrayList();
    ArrayList endArrays = new ArrayList();
    ArrayList normalWidthArrays = new ArrayList();
    ArrayList normalStartArrays = new ArrayList();
    ArrayList normalEndArrays = new ArrayList();
    ArrayList groupJoinTypes = new ArrayList();
    int groupCount = groups.size();
    for (int g = 0; g < groupCount; g++) {
      List group = (List) groups.get(g);
      int[] styleIndices = new int[group.size()];
      float[] widths = new float[group.size()];
      int[] ends = new int[group.size()];
      float[] normalWidths = new float[group.size()];
      float[] normalStarts = new float[group.size()];
      float[] normalEnds = new float[group.size()];
      // Per-member arrays are indexed by position in the chain. Members whose style has no segment
      // keep width and normal values of 0.
      int last = group.size() - 1;
      int joinType = 0;
      int slot = 0;
      int end = 0;
      for (int i = 0; i < group.size(); i++) {
        // Example for ends: members of 4, 3 and 5 points give ends 3, 5, 10. The merged line has
        // 10 points because the two inner joints are shared.
        int index = ((Integer) group.get(i)).intValue();
        RoadStyle roadStyle = (RoadStyle) styles.get(index);
        styleIndices[slot] = styleLookup.styleIndex(roadStyle, (RoadStyle) secondaryStyles.get(index));
        ZoomStyle zoomStyle = roadStyle.styleAt(zoom);
        widths[slot] = 0.0f;
        normalWidths[slot] = 0.0f;
        if (styleLookup.segmentCount(zoomStyle) > 0) {
          StyleSegment segment = styleLookup.segmentAt(zoomStyle, 0);
          if (withNormals) {
            normalWidths[slot] = segment.normalWidth;
            normalStarts[slot] = segment.normalStart;
            normalEnds[slot] = segment.normalEnd;
          }
          widths[slot] = segment.width;
        }
        // Joined polylines share their connecting point, except after the last one.
        end = ((Polyline) polylines.get(index)).points.length / 2 - (i == last ? 0 : 1) + end;
        ends[slot] = end;
        // The join type of the chain's last member applies to the whole chain.
        joinType = ((Integer) joinTypes.get(index)).intValue();
        slot++;
      }
      styleIndexArrays.add(styleIndices);
      widthArrays.add(widths);
      endArrays.add(ends);
      normalWidthArrays.add(normalWidths);
      normalStartArrays.add(normalStarts);
      normalEndArrays.add(normalEnds);
      groupJoinTypes.add(Integer.valueOf(joinType));
    }
    CapPair computeCaps = computeCaps(styleLookup, firstStyle, zoom, startCap, endCap);
    for (int i = 0; i < groups.size(); i++) {
      // Each merged chain is drawn as one line whose runs end at the cumulative ends, each run
      // with its own width, style index and normal values.
      int[] points = ((Polyline) joined.get(i)).points;
      int[] ends = (int[]) endArrays.get(i);
      float[] widths = (float[]) widthArrays.get(i);
      int groupStartCap = computeCaps.startCap;
      int groupEndCap = computeCaps.endCap;
      int joinType = ((Integer) groupJoinTypes.get(i)).intValue();
      int[] styleIndices = (int[]) styleIndexArrays.get(i);
      float[] normalWidths = (float[]) normalWidthArrays.get(i);
      float[] normalStarts = (float[]) normalStartArrays.get(i);
      float[] normalEnds = (float[]) normalEndArrays.get(i);
      float offset = ((Polyline) joined.get(i)).offset;
      geometryUtil.getClass();
      if (withNormals) {
        MeshGeometry.addNormalLine(points, origin.x, origin.y, ends, normalWidths, normalStarts, normalEnds, normalScale, offset, meshBuilder);
      } else {
        MeshGeometry.addJoinedLine(points.length, points, 0, origin.x, origin.y, widths, groupStartCap, groupEndCap, joinType, (int) 0.0f, styleIndices, null, ends, false, offset, null, null, meshBuilder);
      }
    }
  }

  private static void addSingleRoad(RoadSegment roadSegment, StyleLookup styleLookup, GeometryUtil geometryUtil, MercatorPoint origin, float[] layerWidths, MeshBuilder meshBuilder, RoadStyle roadStyle) {
    // The base road is drawn with no secondary style, and its vertices are later reused by the
    // stroke passes in buildRoadBatch.
    int styleIndex = styleLookup.styleIndex(roadStyle, RoadStyle.NONE);
    geometryUtil.getClass();
    // Stroke 0 widths fill layerWidths only when vertex texture fetch is off, because only then
    // are widths written into vertices.
    if (!RenderFlags.get().useVertexTextureFetch()) {
      applyWidths(roadStyle, styleLookup.baseZoom, 0, layerWidths);
    }
    // With vertex texture fetch, each polyline is extruded with width 0 and no normals, and the
    // method returns before the width path.
    if (RenderFlags.get().useVertexTextureFetch()) {
      for (Polyline polyline : roadSegment.polylines) {
        GeometryUtil.addExtrudedRoadsWithNormals(polyline.points, origin, 0.0f, meshBuilder, roadSegment.startCap, roadSegment.endCap, roadSegment.joinType, roadSegment.lineScale(), styleIndex, false, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
      }
      return;
    }
    for (Polyline polyline : roadSegment.polylines) {
      int[] points = polyline.points;
      int startCap = roadSegment.startCap;
      int endCap = roadSegment.endCap;
      int joinType = roadSegment.joinType;
      float lineScale = roadSegment.lineScale();
      if (RenderFlags.get().useVertexTextureFetch()) {
        DebugLog.error("addExtrudedRoadsWithNormalsAndWidths called with vertex shader texture fetching enabled");
      }
      int pointCount = points.length / 2;
      // The whole polyline is one run, ending at its point count, with base width 0 and the road's
      // style index.
      float[] widths = {0.0f};
      int[] ends = new int[1];
      int[] styleIndices = {styleIndex};
      ends[0] = pointCount;
      // The fixed parameter is 4 times the segment's line scale, truncated to an int, and the
      // shared layerWidths are attached to every vertex.
      MeshGeometry.addJoinedLine(pointCount * 2, points, 0, origin.x, origin.y, widths, startCap, endCap, joinType, (int) (4.0f * lineScale), styleIndices, layerWidths, ends, false, 0.0f, null, null, meshBuilder);
    }
  }

  private static void applyWidths(RoadStyle roadStyle, int baseZoom, int strokeIndex, float[] layerWidths) {
    // Fills at most four slots, one per zoom level from baseZoom up, limited by the levels the
    // style has from there. Example: baseZoom 12 with 3 levels fills slots 0 to 2 from zooms 12,
    // 13 and 14.
    int min = Math.min(4, roadStyle.levelCountFrom(baseZoom));
    for (int i = 0; i < min; i++) {
      StyleSegment[] strokes = roadStyle.styleAt((float) (baseZoom + i)).strokes;
      // A level without that stroke index leaves its slot unchanged.
      if (strokes.length > strokeIndex) {
        layerWidths[i] = strokes[strokeIndex].normalWidth;
      }
    }
  }

  /**
   * Inserts intermediate points into segments that span a large horizontal distance, and shifts
   * the given break indices past the inserted points.
   */
  public static int[] expandJoinIndices(int[] points, int[] breaks) {
    // The breaks array is changed in place. An empty input returns a new empty array, and a single
    // point comes back as it is.
    if (points.length == 0) {
      return new int[0];
    }
    // With no breaks, nextBreak is the point count, which the loop test below never reaches, so
    // every span may be subdivided.
    int nextBreak = breaks.length == 0 ? points.length / 2 : breaks[0];
    IntList expanded = new IntList(points.length);
    IntList inserted = new IntList();
    int breakIndex = 0;
    // Every point except the last is copied here. The last point is appended after the loop.
    for (int i = 0; i < points.length - 2; i += 2) {
      int x = points[i];
      int y = points[i + 1];
      expanded.add(x);
      expanded.add(y);
      // When the next point starts a new run, no points are inserted across the break, and the
      // next break becomes the target.
      if (i / 2 + 1 == nextBreak) {
        breakIndex++;
        nextBreak = breakIndex < breaks.length ? breaks[breakIndex] : points.length / 2;
      } else {
        int nextX = points[i + 2];
        int nextY = points[i + 3];
        int wrap = MercatorPoint.wrap(nextX - x);
        // The number of inserted points is the wrapped x distance divided by a fixed step, rounded
        // down. Example: a wrapped distance of 400,000,000 gives 2 points, at one third and two
        // thirds of the way.
        int steps = Math.abs(wrap) / 153391689;
        if (steps > 0) {
          // Inserted points are evenly spaced. x is offset from the start by the wrapped distance
          // and wrapped again, while y is interpolated directly.
          float fraction = 1.0f / (steps + 1);
          for (int step = 1; step <= steps; step++) {
            float t = step * fraction;
            expanded.add(MercatorPoint.wrap(((int) (wrap * t)) + x));
            expanded.add(((int) (t * (nextY - y))) + y);
            // Records the output point count right after each insertion, which is the index of the
            // point that follows it.
            inserted.add(expanded.size / 2);
          }
        }
      }
    }
    expanded.add(points[points.length - 2]);
    expanded.add(points[points.length - 1]);
    // Every break at or beyond a recorded count moves up by one for each insertion, so breaks keep
    // pointing at the same original points.
    for (int i = 0; i < inserted.size; i++) {
      int insertedIndex = inserted.elements[i];
      for (int j = 0; j < breaks.length; j++) {
        if (breaks[j] >= insertedIndex) {
          breaks[j] = breaks[j] + 1;
        }
      }
    }
    return expanded.toArray();
  }
}
