// Stand-in for the Navigation SDK helper class d_2 (not served): only the members its callers use.
package q5;

public class d_2 {
    public d_2(Object... args) {}
    public void onLoadStarted(android.graphics.drawable.Drawable drawable) { }
}
