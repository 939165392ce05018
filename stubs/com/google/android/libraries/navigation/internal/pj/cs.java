// Stand-in for the Navigation SDK internal class cs (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.pj;

public interface cs {
}
