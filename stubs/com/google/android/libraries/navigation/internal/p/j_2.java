// Stand-in for the Navigation SDK's styleable of gmm's ExpandableTextView under an obfuscated name (the
// SDK's R, not served): c is the attribute set and d the index of the collapsed line count, which the
// stand-in reads from the view's android:maxLines.
package com.google.android.libraries.navigation.internal.p;

public final class j_2 {
    public static final int[] c = {android.R.attr.maxLines};
    public static final int d = 0;

    private j_2() {
    }
}
