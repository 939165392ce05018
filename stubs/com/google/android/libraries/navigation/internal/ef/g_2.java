// Stand-in for the Navigation SDK's extra location source ef.g_2 (not served): NavigationSessionFactory hands it to the
// session it builds; no member of it is called by the built files.
package com.google.android.libraries.navigation.internal.ef;

public class g_2 {
}
