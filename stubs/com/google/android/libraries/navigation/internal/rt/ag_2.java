// Stand-in for the sources of the Navigation SDK's textured alpha shader (rt.ah_2; its GLSL is not served): a
// plain program that draws the texture times the alpha; the inverse texture size is declared for ah_2's
// upload, and the plain program leaves it unused. ah_2 puts a VERTEX_TEXTURES define in front of both where
// the device samples textures in vertex shaders. a is the fragment source, b the vertex source, c the uniform
// names, d the attribute names.
package com.google.android.libraries.navigation.internal.rt;

public final class ag_2 {
    public final String a =
        "precision mediump float;uniform sampler2D f;uniform float d;varying vec2 g;"
            + "void main(){vec4 h=texture2D(f,g);gl_FragColor=h*d;}";
    public final String b =
        "precision highp float;attribute vec4 a;attribute vec2 b;uniform mat4 c;uniform vec2 e;varying vec2 g;"
            + "void main(){gl_Position=c*a;g=b;}";
    public final ai_2 c = new ai_2();
    public final AttributeNames d = new AttributeNames();

    /** The attribute names: a the position, b the texture coordinate. */
    public static final class AttributeNames {
        public final String a = "a";
        public final String b = "b";
    }
}
