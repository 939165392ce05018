// Stand-in for the sources of the Navigation SDK's animated textured shader (rt.am_2; its GLSL is not served): a
// plain program that draws the texture through the texture matrix, faded in by the time ratio; the packed
// points are declared for am_2's upload, and the plain program leaves them unused. a is the fragment source,
// b the vertex source, c the uniform names, d the attribute names.
package com.google.android.libraries.navigation.internal.rt;

public final class aj_2 {
    public final String a =
        "precision mediump float;uniform sampler2D h;uniform float g;uniform ivec2 f[4];varying vec2 i;"
            + "void main(){gl_FragColor=texture2D(h,i)*g;}";
    public final String b =
        "precision highp float;attribute vec4 a;attribute vec2 b;attribute float c;uniform mat4 d;uniform mat3 e;"
            + "varying vec2 i;void main(){gl_Position=d*a;i=(e*vec3(b,1.)).xy;}";
    public final ak_2 c = new ak_2();
    public final AttributeNames d = new AttributeNames();

    /** The attribute names: a the position, b the texture coordinate, c the point index. */
    public static final class AttributeNames {
        public final String a = "a";
        public final String b = "b";
        public final String c = "c";
    }
}
