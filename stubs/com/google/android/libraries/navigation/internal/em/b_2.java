// Stand-in for the Navigation SDK's preferences observer em.b_2 (not served): NavigationSessionFactory hands it to the
// session it builds; no member of it is called by the built files.
package com.google.android.libraries.navigation.internal.em;

public class b_2 {
}
