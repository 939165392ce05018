// Stand-in for the Navigation SDK's repackaged injection helpers (not served): lazy(provider) wraps a
// provider in a Lazy that asks it once, on the first get(), and keeps the instance.
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.inject.Lazy;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class Providers {
  private Providers() {}

  public static Lazy lazy(Provider<?> provider) {
    return new Lazy() {
      private Object instance;
      private boolean provided;

      @Override
      @SuppressWarnings("unchecked")
      public synchronized <T> T get(Object... args) {
        if (!provided) {
          instance = provider.get();
          provided = true;
        }
        return (T) instance;
      }
    };
  }
}
