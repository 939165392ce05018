// Stand-in for the Navigation SDK's map type ar (not served): ROADMAP is the one a caller names.
package com.google.android.libraries.navigation.internal.rw;

public enum ar {
    ROADMAP
}
