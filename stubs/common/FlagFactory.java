// Stand-in for one of the Navigation SDK's string-building helpers (not served): appends the last parts and returns the text.
package common;

public final class FlagFactory {
    public static String appendAndFinish(StringBuilder builder, Object... parts) {
        return strings.StringConcat.append(builder, parts).toString();
    }
}
