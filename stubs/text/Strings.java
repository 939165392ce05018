// Stand-in for one of the Navigation SDK's string-joining helpers (not served): hands on to strings.StringConcat.
package text;

public final class Strings {
    public static String concat(Object... parts) {
        return strings.StringConcat.concat(parts);
    }
}
