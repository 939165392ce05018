// Stand-in for the Navigation SDK helper class Strings (not served): joins its parts into one string.
package text;

public class Strings {
    public Strings(Object... args) {}

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
