// Stand-in for the Navigation SDK's camera position option qp.f_2 (not served) that tilerender.c_2 passes
// to the position builder (qp.a_2.f): a is the default, the only one the tree names.
package com.google.android.libraries.navigation.internal.qp;

public enum f_2 {
    a
}
