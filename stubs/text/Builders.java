// Stand-in for one of the string-building helpers under their many names (not served): a builder holding the parts.
package text;

public final class Builders {
    public static StringBuilder newBuilder(Object... parts) {
        return strings.StringConcat.append(new StringBuilder(), parts);
    }

    /** A builder that starts with the given text (app/transport's CacheKey). */
    public static StringBuilder builderOf(String first) {
        return new StringBuilder(first);
    }

    /** The three parts joined (app/transport's AbstractMessageBuilder). */
    public static String format(String first, int second, String third) {
        return first + second + third;
    }
}
