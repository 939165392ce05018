// Stand-in for the Navigation SDK helper class d_2 (not served): only the members its callers use.
package e;

public class d_2 {
    public d_2(Object... args) {}
}
