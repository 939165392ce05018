// Stand-in for the Navigation SDK helper class StringConcat (not served): only the members its callers use.
package strings;

public class StringConcat {
    public StringConcat(Object... args) {}
    public static <T> T concat(Object... args) { return null; }
}
