// Stand-in for the Navigation SDK internal type KeySpec (not served): the key and value types of the
// resource store's keyed requests; no member of them is called.
package com.google.android.libraries.navigation.internal.keyspec;

public final class KeySpec {
  private KeySpec() {}

  public interface Key {
  }

  public interface Value {
  }
}
