// Stand-in for the Navigation SDK helper class g0_2 (not served): only the members its callers use.
package androidx.recyclerview.widget;

public class g0_2 {
    public g0_2(Object... args) {}
    public <T> T a(Object... args) { return null; }
}
