// Stand-in for the Navigation SDK helper class b_2 (not served): only the members its callers use.
package na;

public class b_2 {
    public b_2(Object... args) {}
}
