// Stand-in for the Navigation SDK helper class f_2 (not served): only the members its callers use.
package w8;

public class f_2 {
    public f_2(Object... args) {}
    public <T> T a(Object... args) { return null; }
    public <T> T b(Object... args) { return null; }
    public void a(android.graphics.Bitmap bitmap) { }
}
