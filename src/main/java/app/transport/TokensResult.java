/*
 * Rebuilds a TokensResult from an Android Parcel: createFromParcel reads the encoded bytes with
 * readObject and passes them to SafeParcelPayload, and newArray returns an array of the given size
 * whose slots are null.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

/** Phenotype service result: the experiment tokens of a package. */
public final class TokensResult extends SafeParcelPayload {
    public static final Parcelable.Creator<TokensResult> CREATOR = new Parcelable.Creator<TokensResult>() {
        @Override
        public TokensResult createFromParcel(Parcel parcel) {
            return new TokensResult(readObject(parcel));
        }

        @Override
        public TokensResult[] newArray(int size) {
            return new TokensResult[size];
        }
    };

    public TokensResult(byte[] encoded) {
        super(encoded);
    }
}
