// Stand-in for the Navigation SDK's second tile layer interface f_2 (not served): rt.ao implements it beside
// render.df_2; nothing shows which calls it declares, so it declares none of its own.
package com.google.android.libraries.navigation.internal.rv;

public interface f_2 {
}
