// Stand-in for the Navigation SDK helper class p_2 (not served): only the members its callers use.
package maps.model;

public class p_2 {
    public p_2(Object... args) {}
}
