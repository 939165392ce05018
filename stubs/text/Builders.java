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
}
