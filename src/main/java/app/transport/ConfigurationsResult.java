/*
 * Carries a result across a Parcel as encoded bytes. CREATOR reads the bytes with readObject and
 * hands them to the constructor, which passes them on to SafeParcelPayload.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

/** Phenotype service result: the flag configurations of a package. */
public final class ConfigurationsResult extends SafeParcelPayload {
    public static final Parcelable.Creator<ConfigurationsResult> CREATOR = new Parcelable.Creator<ConfigurationsResult>() {
        @Override
        public ConfigurationsResult createFromParcel(Parcel parcel) {
            return new ConfigurationsResult(readObject(parcel));
        }

        @Override
        public ConfigurationsResult[] newArray(int size) {
            // The array holds nulls until the framework fills it.
            return new ConfigurationsResult[size];
        }
    };

    public ConfigurationsResult(byte[] encoded) {
        super(encoded);
    }
}
