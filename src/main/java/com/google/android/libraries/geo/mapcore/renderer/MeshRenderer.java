/*
 * Draws two lists of textured triangle meshes with OpenGL ES 2.0: static meshes lit by one
 * direction, and animated meshes whose vertices blend between two keyframes and are lit by two
 * directions. The constructor compiles and links both shader programs with fixed attribute
 * locations and caches their uniform locations, so it must run while a GL context is current.
 * draw() sets depth and blend state and uploads the per-pass uniforms, then runs drawStaticMeshes
 * and drawAnimatedMeshes, which set only each mesh's model matrix and attribute pointers. When an
 * animated mesh reports that it is dirty, draw asks the context to render another frame.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import com.google.firebase.auth.internal.zzi;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Scanner;

/**
 * Renders 3D textured meshes.
 */
public final class MeshRenderer {
  /**
   * Used only to request another frame; draw casts it to EntityRenderer for that call.
   */
  private ce_2 context;
  /**
   * Meshes drawn by each pass in list order; a mesh whose data is not ready is skipped for that
   * frame.
   */
  private ArrayList<Drawable2> staticMeshes = new ArrayList<>();
  private ArrayList<AnimatedDrawable> animatedMeshes = new ArrayList<>();

  private int staticProgram = 0;
  private int animatedProgram = 0;

  /**
   * Reused for every mesh to hold the 16 floats of its model matrix before upload, so no array is
   * allocated per draw.
   */
  private final float[] matrixBuffer = new float[16];

  /**
   * Uniform locations are cached once after linking; GL ignores uniform calls made on location -1,
   * which is also what a name that is not found yields.
   */
  private int staticMatrixLoc = -1;
  private int viewProjLoc = -1;
  private int staticSamplerLoc = -1;
  private int lightDirLoc = -1;

  private int animatedMatrixLoc = -1;
  private int animatedViewProjLoc = -1;
  private int animatedSamplerLoc = -1;
  private int animatedLightLoc = -1;

  private int blendLoc = -1;

  private ShaderNames shaderNames;
  private RenderState state;

  /**
   * Output buffer for glGetProgramiv; only index 0, the link status, is read.
   */
  private final int[] scratchInts = new int[8];

  static {
    com.google.android.libraries.navigation.internal.registry.ClassRegistry.register(
        "com/google/android/libraries/geo/mapcore/renderer/do");
  }

  public MeshRenderer(ce_2 context) {
    this.context = context;
    this.state = new RenderState();
    this.shaderNames = new ShaderNames();

    // Compile static shader.
    {
      // These names are bound to locations 0 to 2, and that order must match the attribute indices
      // that drawStaticMeshes sets.
      String[] attributeNames = new String[3];
      UniformNames staticAttributes = shaderNames.attributeNames;
      attributeNames[0] = staticAttributes.a;
      attributeNames[1] = staticAttributes.b;
      attributeNames[2] = staticAttributes.c;
      int vs = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
      // Brightness per vertex runs from 0.7 to 1.0: the absolute dot product of a uniform
      // direction and a per-vertex vector is clamped to [0,1], scaled by 0.3 and offset by 0.7, so
      // a perpendicular pair gives 0.7. The texture V coordinate is flipped to 1 - v.
      GLES20.glShaderSource(vs,
          "precision highp float;varying vec4 a;varying vec2 b;uniform mat4 c,d;uniform vec3 e;attribute vec3 f;attribute vec2 g;attribute vec3 h;void main(){gl_Position=d*c*vec4(f,1);float i=clamp(abs(dot(e,h)),0.,1.)*.3+.7;a=vec4(i,i,i,1);b=vec2(g.x,1.-g.y);}");
      GLES20.glCompileShader(vs);
      int fs = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
      GLES20.glShaderSource(fs,
          "precision mediump float;varying vec4 a;varying vec2 b;uniform sampler2D i;void main(){vec4 j=texture2D(i,b);gl_FragColor=j*a;}");
      GLES20.glCompileShader(fs);
      // Link.
      int program = GLES20.glCreateProgram();
      GLES20.glAttachShader(program, vs);
      GLES20.glAttachShader(program, fs);

      // Attribute locations take effect only at link time, so they must be bound before
      // glLinkProgram.
      for (int i = 0; i < 3; ++i) {
        GLES20.glBindAttribLocation(program, i, attributeNames[i]);
      }

      GLES20.glLinkProgram(program);
      GLES20.glGetProgramiv(
          program, GLES20.GL_LINK_STATUS, scratchInts, 0 /* offset */);
      int err = GLES20.glGetError();
      // A failed link or any pending GL error takes the logging path; the program handle is stored
      // either way.
      if (scratchInts[0] != GLES20.GL_TRUE || err != GLES20.GL_NO_ERROR) {
        GLES20.glGetProgramInfoLog(program);
        logShaderSource(
            "precision highp float;varying vec4 a;varying vec2 b;uniform mat4 c,d;uniform vec3 e;attribute vec3 f;attribute vec2 g;attribute vec3 h;void main(){gl_Position=d*c*vec4(f,1);float i=clamp(abs(dot(e,h)),0.,1.)*.3+.7;a=vec4(i,i,i,1);b=vec2(g.x,1.-g.y);}");
        logShaderSource(
            "precision mediump float;varying vec4 a;varying vec2 b;uniform sampler2D i;void main(){vec4 j=texture2D(i,b);gl_FragColor=j*a;}");
      }
      staticProgram = program;
    }

    // Compile animated shader.
    {
      // Four locations, because each animated vertex reads two vec4s for the current frame and two
      // for the next.
      String[] attributeNames = new String[4];
      VariableNames animatedAttributes = state.uniformNames;
      attributeNames[0] = animatedAttributes.a;
      attributeNames[1] = animatedAttributes.b;
      attributeNames[2] = animatedAttributes.c;
      attributeNames[3] = animatedAttributes.d;
      int vs = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
      // Position, texture coordinate and normal are unpacked from two vec4 pairs and mixed
      // linearly between the frames by the blend uniform. Brightness starts at 0.3125 and gains up
      // to 0.75 per light, so two lights fully facing the normal give 1.8125.
      GLES20.glShaderSource(vs,
          "precision highp float;uniform mat4 a,b;uniform vec3 c[2];uniform float d;attribute vec4 e;attribute vec4 f;attribute vec4 g;attribute vec4 h;varying vec4 i;varying vec2 j;void main(){vec3 k,m,n,p,q,r;k=e.xyz;vec2 l,o,s;l=vec2(e.w,f.x);m=f.yzw;n=g.xyz;o=vec2(g.w,h.x);p=h.yzw;q=mix(k,n,d);r=normalize(mix(m,p,d));s=mix(l,o,d);gl_Position=b*a*vec4(q,1);float t=.3125;t+=clamp(dot(c[0],r),0.,1.)*.75;t+=clamp(dot(c[1],r),0.,1.)*.75;i=vec4(vec3(t),1);j=vec2(s.x,1.-s.y);}");
      GLES20.glCompileShader(vs);

      int fs = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
      GLES20.glShaderSource(fs,
          "precision mediump float;uniform sampler2D k;varying vec4 i;varying vec2 j;void main(){vec4 l=texture2D(k,j);gl_FragColor=l*i;}");
      GLES20.glCompileShader(fs);

      int program = GLES20.glCreateProgram();
      GLES20.glAttachShader(program, vs);
      GLES20.glAttachShader(program, fs);

      for (int i = 0; i < 4; ++i) {
        GLES20.glBindAttribLocation(program, i, attributeNames[i]);
      }
      GLES20.glLinkProgram(program);
      GLES20.glGetProgramiv(
          program, GLES20.GL_LINK_STATUS, scratchInts, 0 /* offset */);
      int err = GLES20.glGetError();
      if (scratchInts[0] != GLES20.GL_TRUE || err != GLES20.GL_NO_ERROR) {
        logShaderSource(
            "precision highp float;uniform mat4 a,b;uniform vec3 c[2];uniform float d;attribute vec4 e;attribute vec4 f;attribute vec4 g;attribute vec4 h;varying vec4 i;varying vec2 j;void main(){vec3 k,m,n,p,q,r;k=e.xyz;vec2 l,o,s;l=vec2(e.w,f.x);m=f.yzw;n=g.xyz;o=vec2(g.w,h.x);p=h.yzw;q=mix(k,n,d);r=normalize(mix(m,p,d));s=mix(l,o,d);gl_Position=b*a*vec4(q,1);float t=.3125;t+=clamp(dot(c[0],r),0.,1.)*.75;t+=clamp(dot(c[1],r),0.,1.)*.75;i=vec4(vec3(t),1);j=vec2(s.x,1.-s.y);}");
        logShaderSource(
            "precision mediump float;uniform sampler2D k;varying vec4 i;varying vec2 j;void main(){vec4 l=texture2D(k,j);gl_FragColor=l*i;}");
      }
      animatedProgram = program;
    }

    {
      // Uniform lookups come after both links because locations exist only for a linked program.
      int program = staticProgram;
      staticMatrixLoc = GLES20.glGetUniformLocation(
          program, shaderNames.uniformNames.a);
      viewProjLoc = GLES20.glGetUniformLocation(
          program, shaderNames.uniformNames.b);
      staticSamplerLoc = GLES20.glGetUniformLocation(
          program, shaderNames.uniformNames.d);
      lightDirLoc = GLES20.glGetUniformLocation(
          program, shaderNames.uniformNames.c);
    }

    {
      int program = animatedProgram;

      animatedMatrixLoc = GLES20.glGetUniformLocation(program,
          state.uniforms.zza);
      animatedViewProjLoc = GLES20.glGetUniformLocation(program,
          state.uniforms.zzb);
      animatedSamplerLoc = GLES20.glGetUniformLocation(program,
          state.uniforms.zze);
      animatedLightLoc = GLES20.glGetUniformLocation(program,
          state.uniforms.zzc);
      // The blend factor is set per mesh in drawAnimatedMeshes.
      blendLoc = GLES20.glGetUniformLocation(program,
          state.uniforms.zzd);
    }
  }

  private static void logShaderSource(String shaderText) {
    StringBuilder result = new StringBuilder(shaderText.length());
    Scanner scanner = new Scanner(shaderText);
    int lineNumber = 1;
    while (scanner.hasNextLine()) {
      String lineNumberString = String.format(Locale.getDefault(), "%03d", lineNumber++);
      String lineString = scanner.nextLine();
    }
  }

  /**
   * Expects draw to have made the static program current and enabled attributes 0 to 2. For each
   * ready mesh it updates and uploads the model matrix, then draws every part as triangles from
   * the mesh's vertex buffer.
   */
  private final void drawStaticMeshes() {
    // Local to the pass, so the first part drawn in each frame always binds its buffer.
    int boundBuffer = -1;
    for (Drawable2 mesh : staticMeshes) {
      com.google.android.libraries.navigation.internal.mesh.Mesh meshData = mesh.getMeshData();
      // Meshes that are not ready are skipped before update runs, so their update is not called
      // that frame.
      if (!meshData.isReady()) {
        continue;
      }

      mesh.update();
      // getTransform must hold at least 16 floats; exactly the first 16 are copied, in the
      // column-major order that glUniformMatrix4fv expects with transpose false.
      System.arraycopy(
          mesh.getTransform(), 0 /* srcPos */, matrixBuffer, 0 /* dstPos */, 16 /* size */);

      GLES20.glUniformMatrix4fv(
          staticMatrixLoc, 1, false, matrixBuffer, 0 /* offset */);

      for (com.google.android.libraries.navigation.internal.mesh.MeshPart part : meshData.parts) {
        // part.offset counts floats, and 4 bytes per float gives the byte offset: 24 floats
        // becomes 96 bytes.
        int offset = 4 * part.offset;

        // boundBuffer starts at -1, so the first part always binds the mesh's vertex buffer; later
        // parts of the same buffer skip the redundant call.
        int buffer = meshData.vertexBuffer;
        if (boundBuffer != buffer) {
          GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffer);
          boundBuffer = buffer;
        }

        // Interleaved layout of 8 floats (32 bytes) per vertex: 3 floats at byte 0, 2 at byte 12
        // and 3 at byte 20, ending at byte 32.
        GLES20.glVertexAttribPointer(0, 3, GLES20.GL_FLOAT, false, 32, offset);
        GLES20.glVertexAttribPointer(1, 2, GLES20.GL_FLOAT, false, 32, offset + 12);
        GLES20.glVertexAttribPointer(2, 3, GLES20.GL_FLOAT, false, 32, offset + 20);

        // Drawing starts at vertex 0 because the part's start is already carried in the attribute
        // pointer offsets.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, part.vertexCount);
      }
    }
  }

  /**
   * Returns true when any drawn mesh is dirty, which makes draw request another frame. Every mesh
   * is advanced, even one later skipped because its data is not ready or its slot is -1.
   */
  private final boolean drawAnimatedMeshes() {
    boolean needsMoreFrames = false;
    int boundBuffer = -1;
    for (AnimatedDrawable mesh : animatedMeshes) {
      // Uploads two vec3 directions (6 floats) for this mesh before the readiness check.
      GLES20.glUniform3fv(animatedLightLoc, 2, mesh.getLightDirections(), 0);

      // Frame and blend are read after advance, so the pose drawn reflects this frame's step.
      mesh.advance();
      int frame = mesh.getFrame();
      // nextFrame is frame+1 but never exceeds getFrameCount() - 1.
      int nextFrame = Math.min(
          mesh.getFrame() + 1, mesh.getFrameCount() - 1);
      // With 10 frames and frame 9, nextFrame stays 9, so any blend value shows the last frame
      // unchanged.
      float blend = mesh.getBlend();

      int slot = mesh.getSlot();
      com.google.android.libraries.navigation.internal.mesh.Mesh meshData = mesh.getMeshData();
      if (!meshData.isReady() || slot == -1) {
        continue;
      }

      // Only meshes that pass the checks above can request more frames.
      needsMoreFrames |= mesh.isDirty();
      mesh.prepare();

      System.arraycopy(
          mesh.getTransform(), 0 /* srcPos */, matrixBuffer, 0 /* dstPos */, 16 /* size */);

      GLES20.glUniformMatrix4fv(
          animatedMatrixLoc, 1, false, matrixBuffer, 0 /* offset */);

      GLES20.glUniform1f(blendLoc, blend);

      for (com.google.android.libraries.navigation.internal.mesh.MeshPart part : meshData.parts) {
        // Both offsets are in floats: the part start plus the frame times frameStride. For offset
        // 8, frame 2 and stride 120 that gives 248 floats, which is 992 bytes after the multiply
        // below.
        int offset0 = slot * 0 + part.offset + frame * part.frameStride;
        int offset1 = slot * 0 + part.offset + nextFrame * part.frameStride;
        offset0 *= 4;
        offset1 *= 4;

        int buffer = meshData.vertexBuffer;
        if (boundBuffer != buffer) {
          GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffer);
          boundBuffer = buffer;
        }

        // Each frame's vertex is 8 floats packed as two vec4s at bytes 0 and 16 with a 32-byte
        // stride; attributes 0 and 1 read the current frame, 2 and 3 the next.
        GLES20.glVertexAttribPointer(0, 4, GLES20.GL_FLOAT, false, 32, offset0);
        GLES20.glVertexAttribPointer(1, 4, GLES20.GL_FLOAT, false, 32, offset0 + 16);
        GLES20.glVertexAttribPointer(2, 4, GLES20.GL_FLOAT, false, 32, offset1);
        GLES20.glVertexAttribPointer(3, 4, GLES20.GL_FLOAT, false, 32, offset1 + 16);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, part.vertexCount);
      }
    }
    return needsMoreFrames;
  }

  /**
   * Must run with the GL context current. It disables culling and stencil, enables blending and
   * depth testing with GL_LESS and depth writes, then runs the static pass before the animated
   * pass.
   */
  public final void draw(RenderContext ctx) {
    GLES20.glDisable(GLES20.GL_CULL_FACE);
    GLES20.glEnable(GLES20.GL_BLEND);
    GLES20.glEnable(GLES20.GL_DEPTH_TEST);
    GLES20.glDepthMask(true);
    GLES20.glDepthFunc(GLES20.GL_LESS);
    GLES20.glDisable(GLES20.GL_STENCIL_TEST);

    // Only elements 8 to 10 are used, for the static pass, with the first one negated; the
    // animated pass takes its directions from each mesh instead.
    float[] lightDirections = ctx.getLightVector();

    // Attributes 0 to 2 serve both passes; attribute 3 is enabled only for the animated pass,
    // which reads four.
    GLES20.glEnableVertexAttribArray(0);
    GLES20.glEnableVertexAttribArray(1);
    GLES20.glEnableVertexAttribArray(2);

    if (staticMeshes != null) {
      try (com.google.android.libraries.navigation.internal.trace.TraceSection section = com.google.android.libraries.navigation.internal.trace.Trace.beginSection("drawStaticMeshes")) {
        GLES20.glUseProgram(staticProgram);

        // The sampler reads texture unit 0.
        GLES20.glUniform1i(staticSamplerLoc, 0);
        GLES20.glUniform3f(lightDirLoc, -lightDirections[8], lightDirections[9], lightDirections[10]);
        GLES20.glUniformMatrix4fv(viewProjLoc, 1, false, ctx.getViewProjection(), 0);

        drawStaticMeshes();
      }
    }

    if (animatedMeshes != null) {
      try (com.google.android.libraries.navigation.internal.trace.TraceSection section = com.google.android.libraries.navigation.internal.trace.Trace.beginSection("drawAnimatedMeshes")) {
        GLES20.glUseProgram(animatedProgram);

        GLES20.glEnableVertexAttribArray(3);
        GLES20.glUniform1i(animatedSamplerLoc, 0);
        GLES20.glUniformMatrix4fv(animatedViewProjLoc, 1, false, ctx.getViewProjection(), 0);

        // requestRender needs context to be an EntityRenderer; otherwise the cast throws
        // ClassCastException.
        if (drawAnimatedMeshes()) {
          ((EntityRenderer) context).requestRender();
        }
      }
    }
  }
}
