// Stand-in for the Navigation SDK's sensor provider iy.l_2 (not served): NavigationSessionFactory hands it to the
// session it builds; no member of it is called by the built files.
package com.google.android.libraries.navigation.internal.iy;

public class l_2 {
}
