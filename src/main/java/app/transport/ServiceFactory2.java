/*
 * A supplier that builds a service according to `kind`. 0 yields a `PhenotypeFlagClient` over a
 * `TransportClient` for the stored context. Any other value yields an `UploadService` holding a
 * single upload entry. Each `get()` creates new objects.
 */
package app.transport;

import android.content.Context;

import java.util.Collections;

public final class ServiceFactory2 implements mc.Supplier {
    public final int kind;
    public final Context context;

    public ServiceFactory2(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // mc.Supplier
    public final Object get() {
        if (this.kind != 0) {
            return new UploadService(Collections.singletonList(new UploadEntry(new UploadRequest(this.context))));
        }
        Context context = this.context;
        com.google.android.gms.common.api.Api phenotypeApi = PhenotypeApi.API;
        return new PhenotypeFlagClient(new TransportClient(context));
    }
}
