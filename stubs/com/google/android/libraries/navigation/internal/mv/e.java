// Stand-in for the Navigation SDK internal base of a logged descriptor (mv.e; not served).
package com.google.android.libraries.navigation.internal.mv;

public abstract class e {
}
