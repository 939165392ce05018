// Stand-in for the Navigation SDK helper class Builders (not served): starts a StringBuilder from its parts.
package util;

public class Builders {
    public Builders(Object... args) {}

    public static StringBuilder newStringBuilder(Object... parts) {
        return startBuilder(parts);
    }

    public static StringBuilder startBuilder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }
}
