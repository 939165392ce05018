/*
 * Rebuilds a LongPair from a parcel written in the SafeParcel layout, reading two long fields by
 * id and skipping the rest.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LongPairCreator implements Parcelable.Creator<LongPair> {

    @Override
    public final LongPair createFromParcel(Parcel parcel) {
        // validateObjectHeader gives the end position of this object, and the loop reads field
        // headers until it reaches that point.
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        long firstValue = 0;
        long secondValue = 0;
        while (parcel.dataPosition() < validate) {
            int readHeader = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id; an absent field leaves
            // its value at 0.
            switch ((char) readHeader) {
                case 1:
                    firstValue = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 2:
                    secondValue = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validate);
        return new LongPair(firstValue, secondValue);
    }

    @Override
    public final LongPair[] newArray(int size) {
        return new LongPair[size];
    }
}
