// Stand-in for the Navigation SDK internal class Plugin (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.plugin;

public class Plugin {
    public Plugin(Object... args) {}
}
