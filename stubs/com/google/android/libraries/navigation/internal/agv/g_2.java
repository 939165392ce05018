// Stand-in for the Navigation SDK's visibility-event kind agv.g_2 (not served): the one kind the web images log.
package com.google.android.libraries.navigation.internal.agv;

public enum g_2 {
    a
}
