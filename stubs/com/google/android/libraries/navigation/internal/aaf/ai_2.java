// Stand-in for the Navigation SDK's logger stack sizes aaf.ai_2 (not served): FULL, a log with the full stack.
package com.google.android.libraries.navigation.internal.aaf;

public enum ai_2 {
    FULL
}
