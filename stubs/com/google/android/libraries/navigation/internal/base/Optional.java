// Stand-in for the Navigation SDK internal class Optional (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.base;

public class Optional<A> {
    public Optional(Object... args) {}
    public <T> T get(Object... args) { return null; }
    public boolean isPresent(Object... args) { return false; }
}
