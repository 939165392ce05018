// Stand-in for the Navigation SDK's map matcher mv.d_2 (not served): NavigationSessionFactory hands it to the
// session it builds; no member of it is called by the built files.
package com.google.android.libraries.navigation.internal.mv;

public class d_2 {
}
