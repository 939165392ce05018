/*
 * Wraps encoded bytes that arrive through an Android Parcel: CREATOR reads them with readObject
 * and hands them to the constructor, which passes them on to SafeParcelPayload.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

/** Phenotype service result: a dogfood token. */
public final class TokenResult extends SafeParcelPayload {
    public static final Parcelable.Creator<TokenResult> CREATOR = new Parcelable.Creator<TokenResult>() {
        @Override
        public TokenResult createFromParcel(Parcel parcel) {
            return new TokenResult(readObject(parcel));
        }

        @Override
        public TokenResult[] newArray(int size) {
            return new TokenResult[size];
        }
    };

    public TokenResult(byte[] encoded) {
        super(encoded);
    }
}
