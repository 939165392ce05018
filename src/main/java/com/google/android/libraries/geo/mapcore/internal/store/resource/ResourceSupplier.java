/*
 * Supplies one of two values chosen by kind, asking provider afresh on each call. Kind 0 turns the
 * Context from provider into a Glide RequestManager whose default options set the HTTP URL loader
 * timeout to 7500 ms; any other kind reads the string setting p_2.m, defaulting to empty, from the
 * ke.d_2 that provider returns. Both results pass through ahi.i_2.b before being returned.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ahi.d_2;
import com.google.android.libraries.navigation.internal.aih.a_2;
import com.google.android.libraries.navigation.internal.ke.p_2;
import com.google.android.libraries.navigation.internal.kk.b_2;

public final class ResourceSupplier implements d_2 {

  public final int kind;

  private final a_2 provider;

  public ResourceSupplier(a_2 provider, int i) {
    this.kind = i;
    this.provider = provider;
  }

  @Override // com.google.android.libraries.navigation.internal.ahi.d_2
  public final Object a() {
    switch (kind) {
      case 0:
        {
          Context context = (Context) provider.a();
          com.bumptech.glide.RequestManager requestManager;
          // The trace closes when the block ends, covering only the lookup and option setup.
          try (com.google.android.libraries.navigation.internal.kk.d_2 trace =
              b_2.a("RequestManagerFactory.getRequestManager")) {
            requestManager = com.bumptech.glide.Glide.with(context);
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().set(com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.TIMEOUT, 7500);
            // Glide.with can hand back the same RequestManager for a context, so these defaults
            // apply to every later request through it.
            synchronized (requestManager) {
              requestManager.setDefaultRequestOptions(options);
            }
          }
          return (com.bumptech.glide.RequestManager) com.google.android.libraries.navigation.internal.ahi.i_2.b(requestManager);
        }
      default:
        return (String) com.google.android.libraries.navigation.internal.ahi.i_2.b(
            ((com.google.android.libraries.navigation.internal.ke.d_2) provider.a()).a(p_2.m, ""));
    }
  }
}
