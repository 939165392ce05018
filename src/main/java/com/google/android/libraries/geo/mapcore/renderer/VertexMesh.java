/*
 * Describes one GL mesh: the vertex layout is decoded from an attribute bit mask into a stride and
 * byte offsets, and vertex and optional index data come from float, byte or int arrays held by a
 * VertexData. Calls must come in order: acquire with a GlState, enableAttributes, then draw.
 * acquire and release are reference counted, so buffers are uploaded on the first acquire and
 * deleted on the last release. equals and hashCode compare the GL buffer handles, not the source
 * data.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import com.google.android.libraries.navigation.internal.aab.au;
import java.util.Arrays;

public final class VertexMesh {
  static {
    com.google.android.libraries.navigation.internal.aaf.h_2.a(
        "com/google/android/libraries/geo/mapcore/renderer/fg");
  }

  private final String name;

  private final int primitiveMode, indexCount;
  public final int vertexCount;
  private final boolean twoDimensional, shortPositions, floatPositions;

  private final boolean hasColor, hasColorBytes, hasTexCoords;
  private final int vertexStride, colorOffset, texCoordOffset, attr4Offset, attr5Offset, attr6Offset,
      attr7Offset;
  private final int attributeFlags;
  
  private DimmerHandle vertexBuffer, indexBuffer;

  // Source data for uploading; cleared after the upload when discardSource is set.
  private VertexData source;
  private short[] indices;
  private boolean discardSource;
  private boolean uploaded;

  // Reference count for acquire/release.
  private int refCount;
  private GlState glState;

  public final int byteSize;

  /** Creates a mesh from a float-type VertexData. */
  public VertexMesh(String name, float[] vertexData, int attrs) {
    // The vertex count is derived from the array length: with attrs 0x1 (three-float positions, 12
    // bytes) 9 floats give 36 / 12 = 3 vertices, drawn as a triangle strip with no indices.
    this(name, new FloatVertexData(vertexData, (4 * vertexData.length) / vertexSizeFor(attrs),
        vertexSizeFor(attrs)), attrs, GLES20.GL_TRIANGLE_STRIP, null, 0);
  }

  /** Creates a mesh from a byte-type VertexData. */
  public VertexMesh(String name, byte[] vertexData, int vertexCount, int attrs, int primitiveMode,
      int vertexStride, short[] indices, int indexCount) {
    this(name, new ByteVertexData(vertexData, vertexCount, vertexStride), attrs, primitiveMode,
        indices, indexCount);
  }
  
  /** Creates a mesh from an int-type VertexData. */
  public VertexMesh(String name, int[] vertexData, int vertexCount, int attrs, int primitiveMode, int vertexStride) {
    this(name, new IntVertexData(vertexData, vertexCount, vertexStride),
        attrs, primitiveMode, null, 0);
  }

  /** Specify that the source vertex and index arrays can
   * be discarded after upload. Defaults to false.
   */
  public void setDiscardSource(boolean discard) {
    au.b(!uploaded);
    // The flag is read by acquire when the count goes from 0 to 1, so it must be set before that
    // first upload.
    discardSource = discard;
  }

  private VertexMesh(String name, VertexData vertexData, int attrs, int primitiveMode,
      short[] indices, int indexCount) {
    this.refCount = 0;
    this.glState = null;
    vertexBuffer = indexBuffer = DimmerHandle.NONE;
    discardSource = false;
    uploaded = false;
    this.name = name;
    this.source = vertexData;
    vertexCount = vertexData.vertexCount;
    this.primitiveMode = primitiveMode;
    vertexStride = vertexData.vertexStride;
    this.indices = indices;
    this.indexCount = indexCount;
    // Indices are shorts, so each one adds 2 bytes.
    this.byteSize = this.vertexCount * vertexStride + 2 * this.indexCount;

    // Attribute flags: 0x1 float positions, 0x2 short positions, 0x8 float color,
    // 0x20 byte color, 0x10 texture coordinates, 0x40 two-dimensional positions.
    this.attributeFlags = attrs;
    shortPositions = (attrs & 0x2) != 0;
    // If both position bits are set, float positions take priority.
    floatPositions = (attrs & 0x1) != 0;
    hasColor = (attrs & 0x8) != 0;
    hasColorBytes = (attrs & 0x20) != 0;
    hasTexCoords = (attrs & 0x10) != 0;
    twoDimensional = (attrs & 0x40) != 0;

    int offset = 0;
    if (floatPositions) {
      offset += 4 * (twoDimensional ? 2 : 3);
    } else if (shortPositions) {
      // Three-component short positions take four shorts (8 bytes), which keeps the rest of the
      // vertex 4-byte aligned.
      offset += 2 * (twoDimensional ? 2 : 4);
    }

    if (hasColor) {
      colorOffset = offset;
      offset += 16;
    } else if (hasColorBytes) {
      colorOffset = offset;
      offset += 4;
    } else {
      colorOffset = -1;
    }

    if (hasTexCoords) {
      texCoordOffset = offset;
      offset += 8;
    } else {
      texCoordOffset = -1;
    }
    
    // Each extra attribute slot is 4 bytes whether it holds four unsigned bytes (low bit of the
    // pair) or one float (high bit).
    if ((attrs & 0x880) != 0) {
      attr4Offset = offset;
      offset += 4;
    } else {
      attr4Offset = -1;
    }

    if ((attrs & 0x1100) != 0) {
      attr5Offset = offset;
      offset += 4;
    } else {
      attr5Offset = -1;
    }

    if ((attrs & 0x2200) != 0) {
      attr6Offset = offset;
      offset += 4;
    } else {
      attr6Offset = -1;
    }

    if ((attrs & 0x4400) != 0) {
      attr7Offset = offset;
      offset += 4;
    } else {
      attr7Offset = -1;
    }

    // For example, attrs 0x1 | 0x20 | 0x10 gives positions at 0, colour at 12, texture coordinates
    // at 16 and a total of 24, which must equal the VertexData stride.
    if (offset != vertexStride) {
      throw new IllegalArgumentException("Mismatched vertex format and vertex size bytes");
    }
  }

  /** Acquires the VertexMesh, the first time loading vertex and index data onto the GPU. */
  public void acquire(GlState glState) {
    final VertexData vertexData = source;
    final short[] indexData = indices;

    // Only the acquire that takes the count from 0 to 1 uploads; later ones just count.
    refCount += 1;
    if (refCount == 1) {
      this.glState = glState;
      // Re-acquiring after a full release uploads again from the kept arrays; when they were
      // discarded, nothing is uploaded and the handles stay NONE.
      if (uploaded && discardSource) {
        return;
      }
      uploaded = true;
      if (vertexData != null) {
        vertexBuffer = vertexData.upload(glState, name);
      }
      if (indexData != null) {
        indexBuffer = glState.createIndexBuffer(this.name);
        glState.bindIndexBuffer(indexBuffer);
        // The whole indices array is uploaded, whatever indexCount is; indexCount is used only
        // when drawing.
        glState.uploadIndexData(indexData, indexData.length, GLES20.GL_STATIC_DRAW);
      }
      if (discardSource) {
        source = null;
        indices = null;
      }
    }
  }

  /** Enable attributes on a GlState for rendering. */
  public void enableAttributes() {
    final GlState gl = au.a(this.glState);
    if (!vertexBuffer.isValid()) {
      return;
    }
    // If the correct vertex/index buffers are already bound, we can skip this call.
    if (gl.boundVertexBuffer == vertexBuffer && gl.boundIndexBuffer == indexBuffer) {
      return;
    }
    gl.bindVertexBuffer(vertexBuffer);
    if (indexBuffer.isValid()) {
      gl.bindIndexBuffer(indexBuffer);
    }
    
    // Attribute locations: 0 position, 1 unused here, 2 color, 3 texture coordinates, 4-7 extra.
    gl.enableAttribute(0);
    // Location 1 is always disabled for these meshes.
    gl.disableAttribute(1);
    if (hasColor || hasColorBytes) {
      gl.enableAttribute(2);
    } else {
      gl.disableAttribute(2);
    }
    if (hasTexCoords) {
      gl.enableAttribute(3);
    } else {
      gl.disableAttribute(3);
    }

    if (floatPositions) {
      GLES20.glVertexAttribPointer(0, twoDimensional ? 2 : 3, GLES20.GL_FLOAT, false, vertexStride, 0);
    } else if (shortPositions) {
      // Short positions are read as three or two unnormalized shorts; the padding short in the 3D
      // layout is skipped by the stride.
      GLES20.glVertexAttribPointer(0, twoDimensional ? 2 : 3, GLES20.GL_SHORT, false, vertexStride, 0);
    }

    if (hasColor) {
      GLES20.glVertexAttribPointer(2, 4, GLES20.GL_FLOAT, false, vertexStride, colorOffset);
    }
    if (hasColorBytes) {
      // Byte colours are normalized to 0..1, while float colours are passed as they are.
      GLES20.glVertexAttribPointer(2, 4, GLES20.GL_UNSIGNED_BYTE, true, vertexStride, colorOffset);
    }

    if (hasTexCoords) {
      GLES20.glVertexAttribPointer(3, 2, GLES20.GL_FLOAT, true, vertexStride, texCoordOffset);
    }
    
    if ((this.attributeFlags & 0x880) != 0) {
      // When both bits of a pair are set, the byte form wins here, matching the single 4-byte slot
      // in the layout.
      if ((this.attributeFlags & 0x80) != 0) {
        gl.enableAttribute(4);
        GLES20.glVertexAttribPointer(4, 4, GLES20.GL_UNSIGNED_BYTE, false, vertexStride, attr4Offset);
      } else {
        gl.enableAttribute(4);
        GLES20.glVertexAttribPointer(4, 1, GLES20.GL_FLOAT, false, vertexStride, attr4Offset);
      }
    } else {
      gl.disableAttribute(4);
    }

    if ((this.attributeFlags & 0x1100) != 0) {
      if ((this.attributeFlags & 0x100) != 0) {
        gl.enableAttribute(5);
        GLES20.glVertexAttribPointer(5, 4, GLES20.GL_UNSIGNED_BYTE, false, vertexStride, attr5Offset);
      } else {
        gl.enableAttribute(5);
        GLES20.glVertexAttribPointer(5, 1, GLES20.GL_FLOAT, false, vertexStride, attr5Offset);
      }
    } else {
      gl.disableAttribute(5);
    }

    if ((this.attributeFlags & 0x2200) != 0) {
      if ((this.attributeFlags & 0x200) != 0) {
        gl.enableAttribute(6);
        GLES20.glVertexAttribPointer(6, 4, GLES20.GL_UNSIGNED_BYTE, false, vertexStride, attr6Offset);
      } else {
        gl.enableAttribute(6);
        GLES20.glVertexAttribPointer(6, 1, GLES20.GL_FLOAT, false, vertexStride, attr6Offset);
      }
    } else {
      gl.disableAttribute(6);
    }
    
    if ((this.attributeFlags & 0x4400) != 0) {
      if ((this.attributeFlags & 0x400) != 0) {
        gl.enableAttribute(7);
        GLES20.glVertexAttribPointer(7, 4, GLES20.GL_UNSIGNED_BYTE, false, vertexStride, attr7Offset);
      } else {
        gl.enableAttribute(7);
        GLES20.glVertexAttribPointer(7, 1, GLES20.GL_FLOAT, false, vertexStride, attr7Offset);
      }
    } else {
      gl.disableAttribute(7);
    }
  }

  /**
   * Draws the mesh immediately, using the glState provided to acquire. If indices are present, calls
   * GlState.drawElements() with the specified indexCount, otherwise GlState.drawArrays() with the
   * specified vertexCount.
   */
  public void draw() {
    final GlState gl = au.a(glState);
    // An index buffer exists only when indices were supplied and uploaded, so meshes without
    // indices draw vertexCount vertices directly.
    if (indexBuffer.isValid()) {
      gl.drawElements(primitiveMode, indexCount, 0);
    } else {
      gl.drawArrays(primitiveMode, vertexCount);
    }
  }

  /** Releases the VertexMesh, freeing its GL buffers when the count returns to zero. */
  public void release(boolean reset) {
    au.b(refCount > 0);
    // Each release must match an earlier acquire; buffers are freed only when the last holder
    // releases.
    refCount -= 1;
    if (refCount == 0) {
      final GlState gl = au.a(glState);
      // With reset set, the GL buffers are not deleted, only forgotten.
      if (!reset && vertexBuffer.isValid()) {
        gl.deleteBuffer(vertexBuffer);
      }
      if (!reset && indexBuffer.isValid()) {
        gl.deleteBuffer(indexBuffer);
      }
      indexBuffer = vertexBuffer = DimmerHandle.NONE;
      glState = null;
    }
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof VertexMesh)) {
      return false;
    }
    final VertexMesh m = (VertexMesh) o;
    // Two meshes that have not been acquired both hold NONE handles and therefore compare equal.
    return vertexBuffer == m.vertexBuffer && indexBuffer == m.indexBuffer;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {vertexBuffer, indexBuffer});
  }

  /**
   * Recomputes the stride from the flags so the float constructor can derive a vertex count: 0x1 |
   * 0x40 gives (3 - 1) * 4 = 8 bytes, and 0x2 | 0x40 gives (4 - 2) * 2 = 4 bytes.
   */
  private static int vertexSizeFor(int attrs) {
    final boolean shortV = (attrs & 0x40) != 0;
    int size = 0;
    if ((attrs & 0x1) != 0) {
      size += (3 - (shortV ? 1 : 0)) * 4;
    } else if ((attrs & 0x2) != 0) {
      size += (4 - 2 * (shortV ? 1 : 0)) * 2;
    }
    if ((attrs & 0x8) != 0) {
      size += 16;
    }
    if ((attrs & 0x20) != 0) {
      size += 4;
    }
    if ((attrs & 0x10) != 0) {
      size += 8;
    }
    if ((attrs & 0x880) != 0) {
      size += 4;
    }
    if ((attrs & 0x1100) != 0) {
      size += 4;
    }
    if ((attrs & 0x2200) != 0) {
      size += 4;
    }
    if ((attrs & 0x4400) != 0) {
      size += 4;
    }
    return size;
  }

  public static abstract class VertexData {
    public final int vertexCount;
    public final int vertexStride;
    public final int elementCount;
    public VertexData(int elementCount, int elementSize, int vertexCount, int vertexSize) {
      // The stride must be a whole number of elements and a multiple of 4 bytes, and the array
      // must hold at least vertexCount * stride bytes.
      au.a(vertexSize % elementSize == 0,
          "Misaligned data; vertices are %s bytes but data is %s-byte aligned",
          vertexSize, elementSize);
      au.a(vertexSize % 4 == 0, "Vertex size must be a multiple of integer size; got %s", vertexSize);
      int byteCapacity = elementCount * elementSize;
      int byteSize = vertexCount * vertexSize;
      if (byteCapacity < byteSize) {
        throw new IllegalArgumentException(
            "Byte capacity " + byteCapacity + ", count " + vertexCount + ", size in bytes " + vertexSize);
      }
      this.vertexCount = vertexCount;
      this.vertexStride = vertexSize;
      // Only the bytes actually used are uploaded: 10 floats holding 2 vertices of 12 bytes give a
      // capacity of 40 bytes, 24 bytes used and elementCount 6.
      this.elementCount = byteSize / elementSize;
    }
    public abstract DimmerHandle upload(GlState glState, String name);
  }

  public static final class FloatVertexData extends VertexData {
    private final float[] floats;
    public FloatVertexData(float[] data, int vertexCount, int vertexSize) {
      super(data.length, 4, vertexCount, vertexSize);
      this.floats = data;
    }
    @Override
    public DimmerHandle upload(GlState glState, String name) {
      DimmerHandle dst = glState.createVertexBuffer(name);
      glState.bindVertexBuffer(dst);
      glState.uploadVertexData(floats, elementCount);
      // Unbinding afterwards means the vertex binding no longer matches this buffer, so
      // enableAttributes binds it and sets the attribute pointers.
      glState.bindVertexBuffer(DimmerHandle.NONE);
      return dst;
    }
  }

  public static final class ByteVertexData extends VertexData {
    private final byte[] bytes;
    public ByteVertexData(byte[] data, int vertexCount, int vertexSize) {
      super(data.length, 1, vertexCount, vertexSize);
      this.bytes = data;
    }
    @Override
    public DimmerHandle upload(GlState glState, String name) {
      DimmerHandle dst = glState.createVertexBuffer(name);
      glState.bindVertexBuffer(dst);
      glState.uploadVertexData(bytes, elementCount);
      glState.bindVertexBuffer(DimmerHandle.NONE);
      return dst;
    }
  }

  public static final class IntVertexData extends VertexData {
    private final int[] ints;
    public IntVertexData(int[] data, int vertexCount, int vertexSize) {
      super(data.length, 4, vertexCount, vertexSize);
      this.ints = data;
    }
    @Override
    public DimmerHandle upload(GlState glState, String name) {
      DimmerHandle dst = glState.createVertexBuffer(name);
      glState.bindVertexBuffer(dst);
      glState.uploadVertexData(elementCount, ints);
      glState.bindVertexBuffer(DimmerHandle.NONE);
      return dst;
    }
  }
}
