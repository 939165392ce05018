// Stand-in for the Navigation SDK helper class g_2 (not served): only the members its callers use.
package v4;

public interface g_2 {
}
