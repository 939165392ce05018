/*
 * An implementation of cs that declares no members of its own.
 */
package com.google.android.libraries.navigation.internal.text;

import com.google.android.libraries.navigation.internal.pj.cs;

public final class BlankAttributes implements cs {
}
