// Stand-in for the Navigation SDK's style-parsing exception ep (not served): thrown with the
// message that names the unknown or empty part of a JSON map style.
package com.google.android.libraries.navigation.internal.acm;

public class ep extends RuntimeException {
    public ep(String message) {
        super(message);
    }
}
