/*
 * Rebuilds a ParcelRecord from a parcel written in the SafeParcel layout. It reads the object
 * header to find where the object ends, then reads tagged fields in any order until it reaches
 * that point.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecordParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // r is the parcel position where this object ends, not a field count.
        int r = SafeParcelReader.validateObjectHeader(parcel);
        String packageName = null;
        String className = null;
        byte[] etag = null;
        // Any field missing from the parcel keeps its default here: null for references, zero for
        // numbers and false for the flag.
        long lastUpdateTime = 0;
        boolean installed = false;
        int flags = 0;
        int targetSdkVersion = 0;
        double price = 0.0;

        while (parcel.dataPosition() < r) {
            int keyInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header int, which hold the field id.
            // Ids 2 to 9 fill fields; any other id is skipped, so unknown fields do not stop the
            // read.
            switch ((char) keyInt) {
                case 2:
                    packageName = SafeParcelReader.createString(parcel, keyInt);
                    break;
                case 3:
                    lastUpdateTime = SafeParcelReader.readLong(parcel, keyInt);
                    break;
                case 4:
                    installed = SafeParcelReader.readBoolean(parcel, keyInt);
                    break;
                case 5:
                    price = SafeParcelReader.readDouble(parcel, keyInt);
                    break;
                case 6:
                    className = SafeParcelReader.createString(parcel, keyInt);
                    break;
                case 7:
                    etag = SafeParcelReader.createByteArray(parcel, keyInt);
                    break;
                case 8:
                    flags = SafeParcelReader.readInt(parcel, keyInt);
                    break;
                case 9:
                    targetSdkVersion = SafeParcelReader.readInt(parcel, keyInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, keyInt);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, r);
        // Arguments follow the constructor's order, not field-id order. For example, price (id 5)
        // comes before className (id 6), and lastUpdateTime (id 3) is second.
        return new ParcelRecord(packageName, lastUpdateTime, installed, price, className, etag, flags, targetSdkVersion);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelRecord[size];
    }
}
