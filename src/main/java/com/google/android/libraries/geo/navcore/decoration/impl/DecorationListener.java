/*
 * Receives each DecorationUpdate built by DecorationEmitter, one call per update.
 */
package com.google.android.libraries.geo.navcore.decoration.impl;

public interface DecorationListener {
    void onDecorationUpdate(DecorationUpdate decorationUpdate);
}
