// Stand-in for the Navigation SDK helper class g_2 (not served): only the members its callers use.
package p5;

public interface g_2<A> {
    default boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception) { return false; }
    default boolean onResourceReady(Object resource, x4.a_2 dataSource) { return false; }
}
