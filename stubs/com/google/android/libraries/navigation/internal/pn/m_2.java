// Stand-in for the Navigation SDK's layout property m_2 (not served): something a view layout applies.
package com.google.android.libraries.navigation.internal.pn;

import com.google.android.libraries.navigation.internal.pj.cq;

public interface m_2<T extends cq> {
}
