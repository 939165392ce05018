// Stand-in for the Navigation SDK internal class UrlValidator (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.url;

public class UrlValidator {
    public UrlValidator(Object... args) {}
    public static boolean isValid(Object... args) { return false; }
}
