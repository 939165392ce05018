// Stand-in for the Navigation SDK internal class ResourceKind (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.scene;

public class ResourceKind {
    public ResourceKind(Object... args) {}
}
