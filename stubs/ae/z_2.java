// Stand-in for the Navigation SDK's string-building helper z_2 (not served): starts and ends a StringBuilder
// through strings.StringConcat.
package ae;

public final class z_2 {
    public static StringBuilder o(String first, String second) {
        return strings.StringConcat.append(new StringBuilder(), first, second);
    }

    public static String l(StringBuilder builder, boolean value, String last) {
        return strings.StringConcat.append(builder, value, last).toString();
    }
}
