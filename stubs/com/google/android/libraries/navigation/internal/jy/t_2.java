// Stand-in for the Navigation SDK's time source jy.t_2 (not served): no member is called by the
// built files.
package com.google.android.libraries.navigation.internal.jy;

public class t_2 {
}
