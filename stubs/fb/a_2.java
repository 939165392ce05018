// Stand-in for the Navigation SDK helper class a_2 (not served): only the members its callers use.
package fb;

public class a_2 {
    public a_2(Object... args) {}
}
