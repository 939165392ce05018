// Stand-in for the Navigation SDK helper class a_2 (not served): only the members its callers use.
package ed_2;

public interface a_2 {
    default com.google.android.libraries.navigation.internal.acm.cx a(android.view.LayoutInflater inflater, na.b_2 style) { return null; }
}
