/*
 * Wraps the encoded bytes of a result that a binder call sends; its creator rebuilds one from a
 * parcel.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

/** Phenotype service result: the flag overrides. */
public final class OverridesResult extends SafeParcelPayload {
    public static final Parcelable.Creator<OverridesResult> CREATOR = new Parcelable.Creator<OverridesResult>() {
        @Override
        public OverridesResult createFromParcel(Parcel parcel) {
            // The bytes come from the inherited readObject, which reads the payload off the
            // parcel.
            return new OverridesResult(readObject(parcel));
        }

        @Override
        public OverridesResult[] newArray(int size) {
            // Required by Parcelable.Creator; the array's slots start out null.
            return new OverridesResult[size];
        }
    };

    public OverridesResult(byte[] encoded) {
        super(encoded);
    }
}
