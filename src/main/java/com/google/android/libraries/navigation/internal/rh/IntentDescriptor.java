/*
 * Wraps an action and a URI string in an android.content.Intent, together with a synthetic flag,
 * and exposes them through the h_2 methods. d() reports true, c() the name "intent" and b() null,
 * while a() builds a j_2 that carries the action, the URI text and the flag. toString() renders
 * the same three values through the ak_2 helper.
 */
package com.google.android.libraries.navigation.internal.rh;

import android.content.Intent;
import android.net.Uri;

import com.google.android.libraries.navigation.internal.aab.ak_2;
import com.google.android.libraries.navigation.internal.aab.an_2;
import com.google.android.libraries.navigation.internal.mv.e;
import com.google.android.libraries.navigation.internal.mv.g_2;
import com.google.android.libraries.navigation.internal.mv.h_2;
import com.google.android.libraries.navigation.internal.mv.j_2;

public final class IntentDescriptor extends e implements h_2 {
    private final Intent intent;
    private final boolean synthetic;

    public IntentDescriptor(String action, String uri, boolean synthetic) {
        // Uri.parse keeps the string as given, and a() and toString() read the action and data
        // back through getAction() and getDataString().
        this.intent = new Intent().setAction(action).setData(Uri.parse(uri));
        // The flag is set as the caller passes it.
        this.synthetic = synthetic;
    }

    @Override // com.google.android.libraries.navigation.internal.mv.h_2
    public boolean d() {
        return true;
    }

    @Override // com.google.android.libraries.navigation.internal.mv.h_2
    public String c() {
        return "intent";
    }

    @Override // com.google.android.libraries.navigation.internal.mv.h_2
    public String b() {
        return null;
    }

    @Override // com.google.android.libraries.navigation.internal.mv.h_2
    public g_2 a() {
        // Entries go into the j_2 in the order action, uri, synthetic, and a clear flag is still
        // written here, as false, unlike in toString().
        return new j_2("intent").b("action", this.intent.getAction()).b("uri", this.intent.getDataString()).b("synthetic", this.synthetic);
    }

    public String toString() {
        an_2 helper = ak_2.a(this);
        helper.a = true;
        // Null stands for a clear flag. TRUE is passed when the flag is set.
        Boolean syntheticValue = null;
        an_2 withUri = helper.a("action", this.intent.getAction()).a("uri", this.intent.getDataString());
        if (this.synthetic) {
            syntheticValue = Boolean.TRUE;
        }
        return withUri.a("synthetic", syntheticValue).toString();
    }
}
