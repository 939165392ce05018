/*
 * Rebuilds a ByteArrayBundle from a SafeParcel-encoded Parcel. It reads field headers until the
 * object's end, stores each known field id from 2 to 11 in a local of the matching type, and skips
 * any other id. It then passes all ten values to the constructor in id order. Fields absent from
 * the parcel stay null, and if an id repeats, the last value read wins.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ByteArrayBundleCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute position where this object's data ends;
        // the loop stops there rather than at the end of the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        byte[] field3 = null;
        byte[][] field4 = null;
        byte[][] field5 = null;
        byte[][] field6 = null;
        byte[][] field7 = null;
        int[] field8 = null;
        byte[][] field9 = null;
        int[] field10 = null;
        byte[][] field11 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the low 16 bits of the header, so the char cast extracts it;
            // the full header is still passed on so the reader knows the field's size.
            switch ((char) header) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded length, so a parcel with extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ByteArrayBundle(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Used by the Parcelable framework to allocate typed arrays; every element starts as null.
        return new ByteArrayBundle[i];
    }
}
