package app.transport;

import android.content.Context;
import android.util.Pair;

import com.google.android.gms.tasks.Tasks;

/**
 * Client for PhenotypeApi.API, built from the given Context with fixed super arguments.
 */
public final class TransportClient extends com.google.android.gms.common.api.b_2 {
    static {
        Pair.create(new Dispatcher(7, 0), Tasks.forResult(null));
    }

    public TransportClient(final Context context) {
        super(context, PhenotypeApi.API, com.google.android.gms.common.api.a_2.c_2.a, com.google.android.gms.common.api.b_2.a_2.b);
    }
}
