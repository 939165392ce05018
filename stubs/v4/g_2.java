// Stand-in for the Navigation SDK's component marker interface g_2 (not served): ResourceComponent implements it and no member is called.
package v4;

public interface g_2 {
}
