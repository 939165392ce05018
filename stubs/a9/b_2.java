// Stand-in for the Navigation SDK's string-building helper b_2 (not served): appends its parts in order
// through strings.StringConcat.
package a9;

public final class b_2 {
    public static void t(StringBuilder builder, Object first, String second, Object third, String fourth) {
        strings.StringConcat.append(builder, first, second, third, fourth);
    }
}
