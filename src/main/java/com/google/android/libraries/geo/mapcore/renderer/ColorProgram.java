/*
 * Draws textured geometry with a shader that multiplies each fragment's texture sample by a tint
 * color. ColorProgramSource holds the shader source and attribute names, and linkLocations fills
 * in its uniform locations. draw runs the base draw first, then reads those locations from the
 * current source. The tint lives in the color array, set by setColor or by a, and is sent on every
 * draw, so a change shows from the next draw on.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;
import com.google.android.libraries.navigation.internal.aab.au;

/**
 * A shader program used to tint images.
 */
public final class ColorProgram extends RefCountedHolder implements com.google.android.libraries.navigation.internal.sq.a_2 {
  public float alpha;
  /**
   * Tint as red, green, blue, alpha; it starts as opaque white, so a fresh program leaves texture
   * colors unchanged.
   */
  private final float[] color;

  private ColorProgram(int unused) {
    super(ColorProgramSource.class);
    float[] initialColor = {1, 1, 1, 1};
    this.alpha = 0;
    this.color = new float[4];
    System.arraycopy(initialColor, 0, this.color, 0, 4);
  }

  @Override
  public final void draw(GlState gles, RenderableNode node, RenderContext context, float[] mvpMatrix, float[] modelMatrix, float[] textureMatrix) {
    super.draw(gles, node, context, mvpMatrix, modelMatrix, textureMatrix);

    // Uniform locations come from this.current, read as the ColorProgramSource after the base
    // draw; the sampler is pointed at texture unit 0.
    ColorProgramSource src = au.a((ColorProgramSource) this.current);
    GLES20.glUniform1i(src.samplerLocation, 0);
    GLES20.glUniform1f(src.alphaLocation, this.alpha);
    ManagedTexture texture = node.getTexture(0);
    // With no texture in slot 0 the texture-matrix uniform is not set and keeps whatever value the
    // program last held.
    if (texture != null) {
      GLES20.glUniformMatrix3fv(src.textureMatrixLocation, 1, false, texture.renderState.a, 0);
    }
    // Gives generic vertex attribute 2 one constant value taken from the tint array.
    GLES20.glVertexAttrib4fv(2, this.color, 0);
  }

  public ColorProgram() {
    this(0);
  }

  @Override
  public final void a(float alpha) {
    if (isActive()) {
      FramePhase phase = FramePhase.INVALID;
    }
    this.color[0] = 1;
    this.color[1] = 1;
    this.color[2] = 1;
    this.color[3] = alpha;
  }

  public final void setColor(float red, float green, float blue, float alpha) {
    if (isActive()) {
      FramePhase phase = FramePhase.INVALID;
    }
    this.color[0] = red;
    this.color[1] = green;
    this.color[2] = blue;
    this.color[3] = alpha;
  }

  public static final class ColorProgramSource extends com.google.android.libraries.geo.mapcore.renderer.ShaderSpec {
    private final ShaderVariables variables;
    private final String[] attributeNames;
    public int textureMatrixLocation;
    public int samplerLocation;
    public int alphaLocation;

    public ColorProgramSource() {
      this.variables = new ShaderVariables();
      // Index 1 holds a placeholder so the names after it stay at indexes 2 and 3.
      this.attributeNames = new String[] {this.variables.attributeNames.a, "unused", this.variables.attributeNames.b, this.variables.attributeNames.c};
    }

    @Override
    public final String fragmentSource() {
      return "precision mediump float;varying vec4 a;varying vec2 b;uniform sampler2D h;uniform float i;void main(){gl_FragColor=a*texture2D(h,b,i);}";
    }

    @Override
    public final String vertexSource() {
      return "precision highp float;varying vec4 a;varying vec2 b;uniform mat4 c;uniform mat3 d;attribute vec4 e;attribute vec4 f;attribute vec2 g;void main(){gl_Position=c*e;b=(d*vec3(g,1)).xy;a=f;}";
    }

    @Override
    public final String[] getAttributeNames() {
      return this.attributeNames;
    }

    @Override
    public final void linkLocations(GlState gles, int program) {
      VariableNames names = this.variables.uniforms;
      this.mvpMatrixLocation = GlState.getUniformLocation(program, names.a);
      this.textureMatrixLocation = GlState.getUniformLocation(program, names.b);
      this.samplerLocation = GlState.getUniformLocation(program, names.c);
      this.alphaLocation = GlState.getUniformLocation(program, names.d);
    }
  }
}
