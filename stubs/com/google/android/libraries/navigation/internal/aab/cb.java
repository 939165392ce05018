// Stand-in for the Navigation SDK's repackaged Supplier cb (not served): a() supplies a value.
package com.google.android.libraries.navigation.internal.aab;

public interface cb<A> {
    A a();
}
