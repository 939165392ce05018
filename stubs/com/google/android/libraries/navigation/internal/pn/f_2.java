// Stand-in for the Navigation SDK's view layout f_2 (not served): what a card's view is built from.
package com.google.android.libraries.navigation.internal.pn;

import com.google.android.libraries.navigation.internal.pj.cq;

public abstract class f_2<T extends cq> {
}
