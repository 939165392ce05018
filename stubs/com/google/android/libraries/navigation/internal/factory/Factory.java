// Stand-in for the Navigation SDK's repackaged injection Factory (not served): a Provider that builds
// what it provides.
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.provider.Provider;

public interface Factory<T> extends Provider<T> {
}
