// Stand-in for the Navigation SDK helper class a_2 (not served): only the members its callers use.
package x4;

public class a_2 {
    public a_2(Object... args) {}
    public static <T> T values(Object... args) { return null; }
}
