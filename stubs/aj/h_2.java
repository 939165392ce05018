// Stand-in for the string-joining helper h_2 (obfuscated, not served): appends the parts to the builder and returns its text.
package aj;

public final class h_2 {
    public static String i(StringBuilder builder, Object... parts) {
        return strings.StringConcat.append(builder, parts).toString();
    }
}
