// Stand-in for the Navigation SDK's cancellable handle (not served): a() cancels and says whether anything was cancelled.
package com.google.android.libraries.navigation.internal.jl;

public interface c_2 {
    boolean a();
}
