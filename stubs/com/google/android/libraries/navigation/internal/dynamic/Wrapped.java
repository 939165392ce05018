// Stand-in for the Maps SDK's object wrapper (IObjectWrapper; not served) under the name the marker uses: an
// object handed across the binder.
package com.google.android.libraries.navigation.internal.dynamic;

import com.google.android.libraries.navigation.internal.nx.k_2;

public interface Wrapped extends k_2 {
}
