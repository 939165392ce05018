// Stand-in for the Navigation SDK's entity callback qe.bk_2 (not in the tree): handed with an added entity to the
// renderer's entity callbacks; no member is called.
package com.google.android.libraries.navigation.internal.qe;

public interface bk_2<T> {
}
