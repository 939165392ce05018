// Stand-in for the Navigation SDK helper class Strings (not served): only the members its callers use.
package text;

public class Strings {
    public Strings(Object... args) {}
    public static <T> T concat(Object... args) { return null; }
}
