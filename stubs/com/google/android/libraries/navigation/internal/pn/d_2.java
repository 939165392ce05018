// Stand-in for the Navigation SDK's view layout d_2 (not served): a view of the given class with the
// given properties.
package com.google.android.libraries.navigation.internal.pn;

import android.view.View;

import com.google.android.libraries.navigation.internal.pj.cq;

import java.util.Arrays;
import java.util.List;

public class d_2<T extends cq> extends f_2<T> {
    public final Class<? extends View> viewClass;
    public final List<m_2<T>> properties;

    @SafeVarargs
    public d_2(Class<? extends View> viewClass, m_2<T>... properties) {
        this.viewClass = viewClass;
        this.properties = Arrays.asList(properties);
    }
}
