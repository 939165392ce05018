/*
 * Receives the outcome of a Glide bitmap load and forwards it to callback on the executor returned
 * by r_2.d(store). On failure it logs the message and runs an i_2 built from callback and 2; on
 * success it passes r_2.a(dataSource) to b() on the ap looked up from r_2.a(store) with aa_2.w,
 * then runs an ay carrying callback and the bitmap. Both paths return true.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;
import com.google.android.libraries.geo.mapcore.api.model.ay;
import com.google.android.libraries.navigation.internal.ml.ap;
import com.google.android.libraries.navigation.internal.mm.d_2;

import x4.a_2;

final class ResourceLoadListener implements p5.g_2<Bitmap> {
    private final r_2 store;

    private final w8.f_2 callback;

    public ResourceLoadListener(r_2 resourceStore, w8.f_2 callback) {
        this.store = resourceStore;
        this.callback = callback;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception) {
        com.google.android.libraries.navigation.internal.aaf.h_2.b.a(
                "onLoadFailed: %s",
                exception == null ? "unknown error" : exception.getMessage());
        r_2.d(store).execute(new i_2(callback, 2));
        return true;
    }

    @Override
    public final boolean onResourceReady(Object resource, a_2 dataSource) {
        Bitmap bitmap = (Bitmap) resource;
        ((ap) ((d_2) r_2.a(store).a()).a(com.google.android.libraries.navigation.internal.mo.aa_2.w))
                .b(r_2.a(dataSource));
        r_2.d(store).execute(new ay(1, callback, bitmap));
        return true;
    }
}
