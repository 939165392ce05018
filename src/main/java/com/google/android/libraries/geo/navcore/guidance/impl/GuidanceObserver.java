/*
 * Callback interface with one finish signal and two overloads named a, one taking an uz.e event
 * and one an uz.g_2 status.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

public interface GuidanceObserver {
    void a(com.google.android.libraries.navigation.internal.uz.e event);

    void onFinished();

    void a(com.google.android.libraries.navigation.internal.uz.g_2 status);
}
