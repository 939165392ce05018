// Stand-in for the Navigation SDK internal class t_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.te;

public interface t_2 extends com.google.android.libraries.navigation.internal.te.o_2 {
}
