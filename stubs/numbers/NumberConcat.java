// Stand-in for the Navigation SDK helper class NumberConcat (not served): only the members its callers use.
package numbers;

public class NumberConcat {
    public NumberConcat(Object... args) {}
    public static <T> T concat(Object... args) { return null; }
}
