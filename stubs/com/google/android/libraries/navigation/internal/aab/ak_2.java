// Stand-in for the Navigation SDK's repackaged Guava MoreObjects (ak_2; not served): a(self) starts a
// toString helper named after the object's class.
package com.google.android.libraries.navigation.internal.aab;

public final class ak_2 {
    private ak_2() {}

    public static an_2 a(Object self) {
        return new an_2(self.getClass().getSimpleName());
    }
}
