// Stand-in for the Navigation SDK's settings store ke.d_2 (not served): no member is called by the
// built files.
package com.google.android.libraries.navigation.internal.ke;

public class d_2 {
}
