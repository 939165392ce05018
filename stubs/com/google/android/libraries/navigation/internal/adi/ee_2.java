// Stand-in for the Navigation SDK's network type (not served): compared by reference only.
package com.google.android.libraries.navigation.internal.adi;

public class ee_2 {
}
