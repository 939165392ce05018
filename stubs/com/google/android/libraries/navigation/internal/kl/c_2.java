// Stand-in for the Navigation SDK's clock kl.c_2 (not in the tree): a() is the time in milliseconds.
package com.google.android.libraries.navigation.internal.kl;

public interface c_2 {
    long a();
}
