package app.transport;

public final class PhenotypeApi {
    @Deprecated
    public static final com.google.android.gms.common.api.a_2 API;

    static {
        com.google.android.gms.common.api.a_2.f_2 clientKey = new com.google.android.gms.common.api.a_2.f_2<>();
        API = new com.google.android.gms.common.api.a_2<>("Phenotype.API", new ClientFactory(), clientKey);
    }
}
