// Stand-in for the Navigation SDK's string-joining helper (not served): joins its parts in order, as
// string concatenation does. The other helper names hand on to it.
package strings;

public final class StringConcat {
    public static String concat(Object... parts) {
        return append(new StringBuilder(), parts).toString();
    }

    public static StringBuilder append(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
