// Stand-in for the Navigation SDK's class te.c_2 (not served): the guidance event dispatcher makes one
// before telling a listener that guidance started; nothing of it is read.
package com.google.android.libraries.navigation.internal.te;

public final class c_2 {
}
