/*
 * A GoogleApi client bound to PhenotypeApi.API, built with no API options and default settings.
 */
package app.transport;

import android.content.Context;
import android.util.Pair;

import com.google.android.gms.tasks.Tasks;

public final class TransportClient extends com.google.android.gms.common.api.GoogleApi {
    static {
        // The Pair built here is not stored, so only the side effects of creating its parts
        // remain.
        Pair.create(new Dispatcher(7, 0), Tasks.forResult(null));
    }

    public TransportClient(final Context context) {
        super(context, PhenotypeApi.API, com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
