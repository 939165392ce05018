// Stand-in for the Navigation SDK's road-snapping settings te.g_2 (not served): NavigationSessionFactory hands it to the
// session it builds; no member of it is called by the built files.
package com.google.android.libraries.navigation.internal.te;

public class g_2 {
}
