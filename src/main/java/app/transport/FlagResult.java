/*
 * Parcelable result holding one flag's value as encoded bytes kept by the SafeParcelPayload base.
 * CREATOR rebuilds it from a parcel by passing what readObject returns to the byte-array
 * constructor.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

/** Phenotype service result: one flag's value. */
public final class FlagResult extends SafeParcelPayload {
    public static final Parcelable.Creator<FlagResult> CREATOR = new Parcelable.Creator<FlagResult>() {
        @Override
        public FlagResult createFromParcel(Parcel parcel) {
            return new FlagResult(readObject(parcel));
        }

        @Override
        public FlagResult[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new FlagResult[size];
        }
    };

    public FlagResult(byte[] encoded) {
        super(encoded);
    }
}
