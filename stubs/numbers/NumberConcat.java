// Stand-in for one of the Navigation SDK's string-joining helpers (not served): hands on to strings.StringConcat.
package numbers;

public final class NumberConcat {
    public static String concat(Object... parts) {
        return strings.StringConcat.concat(parts);
    }
}
