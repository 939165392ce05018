/*
 * Holds the Play services Api descriptor "Phenotype.API", built once with a ClientFactory and a
 * new client key.
 */
package app.transport;

import com.google.android.gms.common.api.Api;

public final class PhenotypeApi {
    @Deprecated
    public static final Api API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        API = new Api<>("Phenotype.API", new ClientFactory(), clientKey);
    }
}
