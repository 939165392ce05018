// Stand-in for the Navigation SDK helper class StringConcat (not served): joins its parts into one string.
package strings;

public class StringConcat {
    public StringConcat(Object... args) {}

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
