// Stand-in for the Navigation SDK helper class Builders (not served): only the members its callers use.
package util;

public class Builders {
    public Builders(Object... args) {}
    public static <T> T newStringBuilder(Object... args) { return null; }
    public static <T> T startBuilder(Object... args) { return null; }
}
