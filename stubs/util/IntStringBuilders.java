// Stand-in for the Navigation SDK helper class IntStringBuilders (not served): appends parts to a StringBuilder.
package util;

public class IntStringBuilders {
    public IntStringBuilders(Object... args) {}

    public static StringBuilder appendBools(StringBuilder sb, Object... parts) {
        return appendValues(sb, parts);
    }

    public static StringBuilder appendStrings(StringBuilder sb, Object... parts) {
        return appendValues(sb, parts);
    }

    public static StringBuilder appendValues(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }
}
