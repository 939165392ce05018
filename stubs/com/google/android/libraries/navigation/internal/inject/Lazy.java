// Stand-in for the Navigation SDK internal class Lazy (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.inject;

public class Lazy {
    public Lazy(Object... args) {}
    public <T> T get(Object... args) { return null; }
}
