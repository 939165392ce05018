// Stand-in for the Navigation SDK helper class NumberConcat (not served): joins its parts into one string.
package numbers;

public class NumberConcat {
    public NumberConcat(Object... args) {}

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
