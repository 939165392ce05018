// Stand-in for one of the Navigation SDK's string-building helpers (not served): a builder holding the parts.
package util;

public final class Builders {
    public static StringBuilder newStringBuilder(Object... parts) {
        return strings.StringConcat.append(new StringBuilder(), parts);
    }

    public static StringBuilder startBuilder(Object... parts) {
        return strings.StringConcat.append(new StringBuilder(), parts);
    }
}
