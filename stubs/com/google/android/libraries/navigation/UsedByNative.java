// Stand-in for the Navigation SDK's UsedByNative marker (not served): marks members that native code calls.
package com.google.android.libraries.navigation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface UsedByNative {
}
