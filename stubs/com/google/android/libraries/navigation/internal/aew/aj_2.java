// Stand-in for the Navigation SDK internal class aj_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aew;

public class aj_2 {
    public aj_2(Object... args) {}
}
