// Stand-in for the Navigation SDK's visual-element ids aas.l_2 (not served): w, the one id the web images log.
package com.google.android.libraries.navigation.internal.aas;

public enum l_2 {
    w
}
