// Stand-in for the Navigation SDK helper class c_2 (not served): only the members its callers use.
package e;

public class c_2 {
    public c_2(Object... args) {}
    public e.d_2 a() { return null; }
    public com.google.android.libraries.navigation.internal.rw.bl_2 b() { return null; }
}
