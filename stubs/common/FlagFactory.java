// Stand-in for the Navigation SDK helper class FlagFactory (not served): only the members its callers use.
package common;

public class FlagFactory {
    public FlagFactory(Object... args) {}
    public static <T> T appendAndFinish(Object... args) { return null; }
}
