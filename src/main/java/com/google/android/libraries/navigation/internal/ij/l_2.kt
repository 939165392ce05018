/*
 * Declares an empty internal class; its Context parameter is not stored.
 */
package com.google.android.libraries.navigation.internal.ij

import android.content.Context

internal class l_2(applicationContext: Context)
