package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecordParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int r = SafeParcelReader.r(parcel);
        String packageName = null;
        String className = null;
        byte[] etag = null;
        long lastUpdateTime = 0;
        boolean installed = false;
        int flags = 0;
        int targetSdkVersion = 0;
        double price = 0.0;

        while (parcel.dataPosition() < r) {
            int keyInt = parcel.readInt();
            switch ((char) keyInt) {
                case 2:
                    packageName = SafeParcelReader.f(keyInt, parcel);
                    break;
                case 3:
                    lastUpdateTime = SafeParcelReader.n(keyInt, parcel);
                    break;
                case 4:
                    installed = SafeParcelReader.k(keyInt, parcel);
                    break;
                case 5:
                    SafeParcelReader.t(parcel, keyInt, 8);
                    price = parcel.readDouble();
                    break;
                case 6:
                    className = SafeParcelReader.f(keyInt, parcel);
                    break;
                case 7:
                    etag = SafeParcelReader.b(keyInt, parcel);
                    break;
                case 8:
                    flags = SafeParcelReader.m(keyInt, parcel);
                    break;
                case 9:
                    targetSdkVersion = SafeParcelReader.m(keyInt, parcel);
                    break;
                default:
                    SafeParcelReader.q(keyInt, parcel);
                    break;
            }
        }
        SafeParcelReader.j(r, parcel);
        return new ParcelRecord(packageName, lastUpdateTime, installed, price, className, etag, flags, targetSdkVersion);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelRecord[size];
    }
}
