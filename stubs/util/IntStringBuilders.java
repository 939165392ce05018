// Stand-in for the Navigation SDK helper class IntStringBuilders (not served): only the members its callers use.
package util;

public class IntStringBuilders {
    public IntStringBuilders(Object... args) {}
    public static <T> T appendBools(Object... args) { return null; }
    public static <T> T appendStrings(Object... args) { return null; }
    public static <T> T appendValues(Object... args) { return null; }
}
