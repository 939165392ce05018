// Stand-in for the Navigation SDK helper class FlagFactory (not served): only the members its callers use.
package common;

public class FlagFactory {
    public FlagFactory(Object... args) {}

    /** Appends the parts to the builder and returns the finished string. */
    public static String appendAndFinish(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
