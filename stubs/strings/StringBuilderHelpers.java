// Stand-in for the Navigation SDK's string-building helper (not served): appends the parts and returns the text.
package strings;

public final class StringBuilderHelpers {
    public static String appendAndBuild(Object start, Object... parts) {
        return StringConcat.append(new StringBuilder().append(start), parts).toString();
    }
}
