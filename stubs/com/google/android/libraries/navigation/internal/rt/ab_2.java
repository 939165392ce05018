// Stand-in for the sources of the Navigation SDK's gradient-stop shader (rt.ae_2; its GLSL is not served): a
// plain program that colours each fragment with the last stop whose offset the fragment's position along the
// line (attribute b) has reached, times the alpha. Stops come as ivec4 (colour high and low 16 bits, offset
// high and low 16 bits), as ae_2 packs them. a is the fragment source, b the vertex source, c the uniform
// names, d the attribute names.
package com.google.android.libraries.navigation.internal.rt;

public final class ab_2 {
    public final String a =
        "precision highp float;uniform ivec4 d[64];uniform float e;varying float f;void main(){vec4 g=vec4(0.);"
            + "for(int i=0;i<64;i++){vec4 s=vec4(d[i]);float o=s.z*65536.+s.w;if(i>0&&o==0.)break;if(o>f)break;"
            + "g=vec4(mod(s.x,256.),floor(s.y/256.),mod(s.y,256.),floor(s.x/256.))/255.;}"
            + "gl_FragColor=vec4(g.rgb,g.a*e);}";
    public final String b =
        "precision highp float;attribute vec4 a;attribute float b;uniform mat4 c;varying float f;"
            + "void main(){gl_Position=c*a;f=b;}";
    public final ac_2 c = new ac_2();
    public final AttributeNames d = new AttributeNames();

    /** The attribute names: a the position, b the position along the line. */
    public static final class AttributeNames {
        public final String a = "a";
        public final String b = "b";
    }
}
