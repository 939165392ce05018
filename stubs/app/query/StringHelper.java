// Stand-in for one of the Driver SDK's string-joining helpers (not in the tree): hands on to strings.StringConcat.
package app.query;

public final class StringHelper {
    public static String concat(Object... parts) {
        return strings.StringConcat.concat(parts);
    }
}
