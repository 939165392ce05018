/*
 * Keeps the building geometry of one map tile as parallel lists of int and short arrays, works out
 * the tile's world-space origin and span from its tile coordinates and zoom, and adds an estimated
 * byte size to a shared BuildStats when constructed. attach turns each non-empty pair of parts
 * into a GL vertex buffer and index buffer, then drops the source lists, so the geometry can be
 * uploaded only once per object. detach deletes those buffers unless told not to and empties the
 * buffer lists. The draw-time hooks return fixed pass, group and key values, and timestamps are
 * passed on to the shared TileStats.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import com.google.android.libraries.navigation.internal.aab.au;
import com.google.android.libraries.navigation.internal.geometry.IntArrayData;
import com.google.android.libraries.navigation.internal.geometry.ShortArrayData;
import java.util.ArrayList;

/** Renderable holding the GL buffers of the building geometry of one tile. */
public final class BuildingRenderable implements RenderableNode {

  public final float scale;
  private final int zoomLevel;
  public final int tileX;
  public final int tileY;
  public final int minWorldX;
  public final int minWorldY;
  public final int tileSpan;
  public final TileStats state;
  public final boolean transparent;

  // Buffers created in attach; indexCounts holds the index count of each index buffer.
  public ArrayList<DimmerHandle> indexBuffers;
  public ArrayList<DimmerHandle> vertexBuffers;
  public ArrayList<Integer> indexCounts;
  private ArrayList<IntArrayData> indexParts;
  private ArrayList<ShortArrayData> vertexParts;
  public final boolean extendedVertices;

  public BuildingRenderable(
      int tileX, final int tileY, int zoomLevel, float scale,
      ArrayList<IntArrayData> indexParts,
      ArrayList<ShortArrayData> weirdLists,
      TileStats state,
      boolean transparent, boolean extendedVertices, BuildStats b) {
    this.tileX = tileX;
    this.tileY = tileY;
    this.zoomLevel = zoomLevel;
    this.scale = scale;
    // The world is 2^30 units wide, so each zoom step halves the span: at zoom 10 it is 2^20 =
    // 1048576 units.
    this.tileSpan = 0x40000000 >> zoomLevel;
    // Subtracting 2^29 centres the world on zero, so tileX 0 starts at -536870912.
    this.minWorldX = tileX * tileSpan - (1 << 29);
    // The Y origin is negated from the bottom edge of the row, so rows grow downward in tile space
    // but upward in world space: at zoom 1 (span 2^29) row 0 gives 0 and row 1 gives -2^29.
    this.minWorldY = -((tileY + 1) * tileSpan - (1 << 29));
    this.state = state;
    this.transparent = transparent;
    this.extendedVertices = extendedVertices;
    
    glState = null;
    this.indexBuffers = new ArrayList<>();
    this.vertexBuffers = new ArrayList<>();
    this.indexCounts = new ArrayList<>();
    this.indexParts = indexParts;
    this.vertexParts = weirdLists;
    // Extended vertices take four ints each instead of three.
    int vertexStride = extendedVertices ? 4 : 3;
    int indexCount = 0;
    // Integer division drops any trailing partial vertex, so an int part of size 10 with stride 3
    // counts as 3 units.
    for (IntArrayData p : indexParts) {
      indexCount += p.size / vertexStride;
    }
    int vertexCount = 0;
    for (ShortArrayData p : weirdLists) {
      vertexCount += p.size;
    }
    b.renderableCount += 1;
    // The estimate is 2 bytes per short plus 4 bytes per int in whole stride units; with the
    // 10-int part above that is 3 * 3 * 4 = 36 bytes.
    b.bufferBytes += vertexCount * 2 + indexCount * vertexStride * 4;
  }

  private static final SortKey DEFAULT_KEY = new SortKey(0, 0, 0);
  private GlState glState = null;

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public int getLayerIndex() {
    return zoomLevel;
  }

  @Override
  public boolean isAttached() {
    return glState != null;
  }

  @Override
  public RenderableKind getStateHolder() {
    return RenderableType.BUILDING;
  }

  @Override
  public void detach(boolean noskin) {
    if (!isAttached()) {
      return;
    }
    GlState gl = au.a(glState);
    // With noskin set, the GL buffers are left alone and only the handles are forgotten below.
    if (!noskin && gl != null) {
      for (DimmerHandle v : vertexBuffers) {
        gl.deleteBuffer(v);
      }
      for (DimmerHandle i : indexBuffers) {
        gl.deleteBuffer(i);
      }
    }
    // Clearing the lists and nulling glState makes isAttached false again, but the source parts
    // were dropped during attach, so a later attach returns without uploading.
    indexBuffers.clear();
    vertexBuffers.clear();
    indexCounts.clear();
    glState = null;
  }

  @Override
  public void attach(GlState glState) {
    if (isAttached()) {
      return;
    }
    ArrayList<IntArrayData> parts = indexParts;
    ArrayList<ShortArrayData> partV = vertexParts;
    // Sources are null after a previous attach, which stops a second upload.
    if (parts == null || partV == null) {
      return;
    }
    // The two lists are read by the same index, so the short list must have at least as many
    // entries as the int list.
    for (int i = 0; i < parts.size(); i += 1) {
      final IntArrayData idxPart = parts.get(i);
      final ShortArrayData vertPart = partV.get(i);
      if (idxPart.size == 0) {
        continue;
      }
      // glState is assigned only when a non-empty part is found, so if every part is empty the
      // object stays unattached even though the sources are dropped below.
      this.glState = glState;
      DimmerHandle vbo = this.glState.createVertexBuffer("building");
      this.glState.bindVertexBuffer(vbo);
      // The int part goes into the vertex buffer and the short part at the same index into the
      // index buffer.
      this.glState.uploadVertexData(idxPart.size, idxPart.values);
      DimmerHandle ibo = this.glState.createIndexBuffer("building");
      this.glState.bindIndexBuffer(ibo);
      this.glState.uploadIndexData(vertPart.values, vertPart.size, GLES20.GL_STATIC_DRAW);
      vertexBuffers.add(vbo);
      indexBuffers.add(ibo);
      // The recorded count is the number of shorts uploaded to the matching index buffer.
      indexCounts.add(vertPart.size);
    }
    indexParts = null;
    vertexParts = null;
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.visible = enabled;
  }

  /**
   * Only setEnabled changes this flag; it starts false.
   */
  public boolean visible = false;

  @Override
  public void commitPendingFrame() {
  }

  @Override
  public void draw(RenderableNode parent, RenderableNode next, RenderContext ctx) {}

  @Override
  public RenderGroup getFrame() {
    return RenderGroup.DEFAULT;
  }

  @Override
  public SortKey getKey() {
    return DEFAULT_KEY;
  }

  @Override
  public RenderPass getEglContext() {
    return RenderPass.BUILDING_PASS;
  }

  @Override
  public OverlayInfo getBlendState() {
    return null;
  }

  @Override
  public boolean hasOverlay() {
    return true;
  }

  @Override
  public ManagedTexture getTexture(int type) {
    return null;
  }

  @Override
  public void setTimestamp(long absoluteTimeMillis) {
    state.setTimestamp(absoluteTimeMillis);
  }
}
