package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.Arrays;

/**
 * A Phenotype service result as it arrives: one safe-parcel object (header and fields), kept whole and
 * written back unchanged. The app reads none of its fields.
 */
public abstract class SafeParcelPayload implements Parcelable {
    public final byte[] encoded;

    protected SafeParcelPayload(byte[] encoded) {
        this.encoded = encoded;
    }

    /** Reads one safe-parcel object at the parcel's position and leaves the position after it. */
    protected static byte[] readObject(Parcel parcel) {
        int start = parcel.dataPosition();
        int end = SafeParcelReader.validateObjectHeader(parcel);
        parcel.setDataPosition(end);
        return Arrays.copyOfRange(parcel.marshall(), start, end);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Parcel source = Parcel.obtain();
        try {
            source.unmarshall(encoded, 0, encoded.length);
            dest.appendFrom(source, 0, encoded.length);
        } finally {
            source.recycle();
        }
    }
}
