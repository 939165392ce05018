// Stand-in for the Navigation SDK's string-joining helper h_2 (not served): hands on to strings.StringConcat.
package ae;

public final class h_2 {
    public static String k(Object... parts) {
        return strings.StringConcat.concat(parts);
    }

    public static String m(Object... parts) {
        return strings.StringConcat.concat(parts);
    }
}
