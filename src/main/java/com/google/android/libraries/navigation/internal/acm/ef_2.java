/*
 * Builds a cx from the given style by handing it to cf_2.a together with the dark-mode flag, style
 * config and style options fixed at construction.
 */
package com.google.android.libraries.navigation.internal.acm;

import android.view.LayoutInflater;

public final class ef_2 implements ed_2.a_2 {
    private f_2 c;
    @Override // com.google.android.libraries.navigation.internal.acm.ed_2.a_2
    public final cx a(LayoutInflater inflater, na.b_2 style) {
        return cf_2.a(style, this.a, this.b, this.c);
    }

    private boolean a;
    private bn_2 b;

    public ef_2(boolean darkMode, bn_2 styleConfig, f_2 styleOptions) {
        this.a = darkMode;
        this.b = styleConfig;
        this.c = styleOptions;
    }
}
