// Stand-in for the Navigation SDK's repackaged object wrapper interface (not served): an interface that hands an object across a binder.
package com.google.android.libraries.navigation.internal.nx;

import android.os.IInterface;

public interface k_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
