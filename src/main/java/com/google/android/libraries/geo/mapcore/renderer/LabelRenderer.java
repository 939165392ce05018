package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.points.PointList;
import com.google.android.libraries.navigation.internal.util.OptionalRef;

import java.util.List;

/**
 * Label rendering code. Manages {@link LabelCache}.
 */
public final class LabelRenderer {

  private final LabelCache<LabelPass, LabelStateParams> cache;
  private final OutlineRenderer outline;

  private int viewportWidth;
  private int viewportHeight;

  /**
   * Creates a new instance.
   */
  public LabelRenderer(EntityRenderer renderer, GlState glState) {
    LabelStateParams params = new LabelStateParams(glState);
    outline = OutlineRenderer.create(renderer, glState);
    cache = new LabelCache<>(4096, 5, LabelPassFactory.INSTANCE,
        glState, params, renderer, "label");
  }

  /**
   * Call when the viewport is resized in GL.
   */
  public void resize(int w, int h) {
    // addQuadPoints culls against this size. It stays 0x0 until resize is called, so any quad with
    // every x above 0 is dropped.
    viewportWidth = w;
    viewportHeight = h;

    cache.reset();

    if (outline != null) {
      outline.cache.reset();
    }
  }

  /**
   * Call when the associated GL context is released.
   */
  public void release() {
    cache.release();

    if (outline != null) {
      outline.cache.release();
    }
  }

  public void flush() {
    cache.flush();

    if (outline != null) {
      outline.cache.flush();
    }
  }

  /**
   * Adds a debug rectangle to the vertex buffer.
   */
  public void addRect(float centerX, float centerY, float width, float height, PointList buffer) {
    // Debug rectangles have no atlas, zero texture coordinates and layer 1, and never mark area
    // visible.
    OptionalRef<VertexChunk> chunk = cache.lookup(null, EntityKind.DEBUG_LABELS, 1);
    if (chunk.isPresent()) {
      addRectQuad(centerX, centerY, width, height,
          0.0f, 0.0f, 0.0f, 0.0f, 1.0f, chunk.get(), buffer, false);
      // The chunk goes back to the cache straight after the quad is written.
      cache.recycle(chunk.get());
    }
  }

  /**
   * Adds a rectangle to the vertex buffer.
   */
  private void addRectQuad(float centerX, float centerY, float width, float height,
                           float u1, float v1, float u2, float v2, float layer,
                           VertexChunk chunk, PointList buffer,
                           boolean markVisible) {
    // Example: centre (100, 50) and size 40x20 give left 80, right 120, bottom 40, top 60.
    float halfWidth = width * 0.5f;
    float halfHeight = height * 0.5f;

    float lft = centerX - halfWidth;
    float bot = centerY - halfHeight;
    float rgt = centerX + halfWidth;
    float top = centerY + halfHeight;

    // Corners are passed in the order top-left, bottom-left, bottom-right, top-right.
    addQuadPoints(lft, top, lft, bot, rgt, bot, rgt, top, u1, v1, u2, v2, layer, chunk, buffer,
                  markVisible);
  }

  /**
   * Adds a rotated rectangle to the vertex buffer.
   *
   * @param centerX Center of the rectangle.
   * @param centerY Center of the rectangle.
   * @param rotateX X component of the rotation vector.
   * @param rotateY Y component of the rotation vector.
   * @param width Width of the rectangle along the rotation vector.
   * @param height Height of the rectangle across the rotation vector.
   */
  public void addRotatedRect(float centerX, float centerY, float rotateX, float rotateY,
                             float width, float height, float u1, float v1, float u2, float v2,
                             float layer, VertexChunk chunk, PointList buffer,
                             boolean markVisible) {
    float halfWidth = width * 0.5f;
    float halfHeight = 0.5f * height;

    // The rectangle scales with the rotation vector's length. A vector of (1, 0) gives the same
    // corners as addRectQuad.
    float dx = halfWidth * rotateX;
    float dy = halfWidth * rotateY;

    // (ox, oy) is the rotation vector turned a quarter turn counter-clockwise and scaled by half
    // the height.
    float ox = -rotateY * halfHeight;
    float oy = halfHeight * rotateX;

    float lft = centerX - dx;
    float bot = centerY - dy;
    float rgt = centerX + dx;
    float top = centerY + dy;

    addQuadPoints(
        lft + ox, bot + oy, lft - ox, bot - oy,
        rgt - ox, top - oy, rgt + ox, top + oy,
        u1, v1, u2, v2, layer, chunk, buffer, markVisible);
  }

  /**
   * Adds label to the vertex buffer.
   */
  public void addLabelEntity(LabelEntity entity, RenderableKind kind,
      float x, float y, float rotateX, float rotateY, float width, float height,
      float u1, float v1, float u2, float v2, float layer,
      PointList buffer, boolean markVisible) {
    // If the cache has no chunk, the label is dropped without error.
    OptionalRef<VertexChunk> chunk = cache.lookup(entity.atlasKey, kind, 1);
    if (chunk.isPresent()) {
      addRotatedRect(x, y, rotateX, rotateY, width, height,
          u1, v1, u2, v2, layer,
          chunk.get(), buffer, markVisible);
      cache.recycle(chunk.get());
    }
  }

  /**
   * Adds an axis-aligned label.
   */
  public void addLabelEntity(
      LabelEntity entity, RenderableKind kind,
      float x, float y, float width, float height,
      float u1, float v1, float u2, float v2, float layer,
      PointList sink, boolean markVisible) {
    OptionalRef<VertexChunk> chunk = cache.lookup(entity.atlasKey, kind, 1);
    if (chunk.isPresent()) {
      addRectQuad(x, y, width, height, u1, v1, u2, v2, layer, chunk.get(), sink, markVisible);
      cache.recycle(chunk.get());
    }
  }

  /**
   * Adds a label given by its four corners.
   */
  public void addLabelEntity(LabelEntity entity, RenderableKind kind,
      float x1, float y1, float x2, float y2,
      float x3, float y3, float x4, float y4,
      float u1, float v1, float u2, float v2, float layer,
      PointList sink, boolean markVisible) {
    OptionalRef<VertexChunk> chunk = cache.lookup(entity.atlasKey, kind, 1);
    if (chunk.isPresent()) {
      addQuadPoints(x1, y1, x2, y2, x3, y3, x4, y4, u1, v1, u2, v2, layer, chunk.get(), sink,
          markVisible);
      cache.recycle(chunk.get());
    }
  }

  /**
   * Looks up a vertex chunk in the cache.
   */
  public OptionalRef<VertexChunk> lookup(TextureAtlas atlas, RenderableKind kind, int size) {
    return cache.lookup(atlas, kind, size);
  }

  /**
   * Adds an untextured quad given by its four corners to the vertex buffer.
   */
  public void addLabel(RenderableKind kind, float x1, float y1, float x2, float y2,
      float x3, float y3, float x4, float y4, PointList points) {
    OptionalRef<VertexChunk> ok = cache.lookup(null, kind, 1);
    if (ok.isPresent()) {
      addQuadPoints(
          x1, y1, x2, y2,
          x3, y3, x4, y4,
          0.0f, 0.0f, 0.0f, 0.0f,
          1.0f,
          ok.get(), points, false);
      cache.recycle(ok.get());
    }
  }

  /**
   * Marks the chunk for deletion.
   */
  public void recycle(VertexChunk chunk) {
    cache.recycle(chunk);
  }

  public boolean hasOutline() { return outline != null; }

  public void addOutlines(
      List<LabelOutline> visibility, RenderableKind kind, float layer,
      PointList points, boolean markVisible) {
    // Outlines are skipped when no outline renderer was created.
    if (outline != null) {
      outline.addOutlines(visibility, kind, layer, points, markVisible);
    }
  }

  /**
   * Writes a textured quad into the vertex chunk. (u1, v1) is the texture origin and
   * (u2, v2) its extent.
   */
  private void addQuadPoints(float x1, float y1, float x2, float y2,
                             float x3, float y3, float x4, float y4,
                             float u1, float v1, float u2, float v2,
                             float layer,
                             VertexChunk chunk, PointList buffer,
                             boolean markVisible) {

    // Early out if all points are off-screen
    if (x1 < 0 && x2 < 0 && x3 < 0 && x4 < 0) {
      return;
    }

    if (y1 < 0 && y2 < 0 && y3 < 0 && y4 < 0) {
      return;
    }

    if (x1 > viewportWidth && x2 > viewportWidth && x3 > viewportWidth && x4 > viewportWidth) {
      return;
    }

    if (y1 > viewportHeight && y2 > viewportHeight && y3 > viewportHeight && y4 > viewportHeight) {
      return;
    }

    // Mark the area as visible, if requested
    if (markVisible) {
      buffer.add(x1, y1);
      buffer.add(x2, y2);
      buffer.add(x3, y3);
      buffer.add(x4, y4);
    }

    float[] vertexData = chunk.vertices;
    // Each quad writes 20 floats, four corners of (x, y, layer, u, v), starting at the cursor.
    // There is no capacity check, so a full chunk throws ArrayIndexOutOfBoundsException.
    int v = chunk.cursor;

    vertexData[v++] = x1;
    vertexData[v++] = y1;
    vertexData[v++] = layer;
    vertexData[v++] = u1;
    // u2 and v2 are extents. Corner 1 gets (u1, v1 + v2), corner 2 (u1, v1), corner 3 (u1 + u2,
    // v1), corner 4 (u1 + u2, v1 + v2).
    vertexData[v++] = v1 + v2;

    vertexData[v++] = x2;
    vertexData[v++] = y2;
    vertexData[v++] = layer;
    vertexData[v++] = u1;
    vertexData[v++] = v1;

    vertexData[v++] = x3;
    vertexData[v++] = y3;
    vertexData[v++] = layer;
    vertexData[v++] = u1 + u2;
    vertexData[v++] = v1;

    vertexData[v++] = x4;
    vertexData[v++] = y4;
    vertexData[v++] = layer;
    vertexData[v++] = u1 + u2;
    vertexData[v++] = v1 + v2;

    chunk.cursor = v;
  }
}
