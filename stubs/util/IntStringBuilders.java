// Stand-in for one of the Navigation SDK's string-building helpers (not served): appends the parts in order.
package util;

public final class IntStringBuilders {
    public static StringBuilder appendStrings(StringBuilder builder, Object... parts) {
        return strings.StringConcat.append(builder, parts);
    }

    public static StringBuilder appendBools(StringBuilder builder, Object... parts) {
        return strings.StringConcat.append(builder, parts);
    }

    public static StringBuilder appendValues(StringBuilder builder, Object... parts) {
        return strings.StringConcat.append(builder, parts);
    }
}
