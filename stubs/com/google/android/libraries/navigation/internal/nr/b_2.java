// Stand-in for the Navigation SDK's repackaged safe-parcelable base (not served): play-services-basement's AbstractSafeParcelable.
package com.google.android.libraries.navigation.internal.nr;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class b_2 extends AbstractSafeParcelable {
}
