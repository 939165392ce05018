package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NamedAttachmentCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.r(parcel);
        String str = null;
        ParcelAttachment attachment = null;
        boolean z = false;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c != 2) {
                if (c != 3) {
                    if (c != 4) {
                        if (c != 5) {
                            SafeParcelReader.q(header, parcel);
                        } else {
                            z = SafeParcelReader.k(header, parcel);
                        }
                    } else {
                        attachment = SafeParcelReader.e(parcel, header, ParcelAttachment.CREATOR);
                    }
                } else {
                    str2 = SafeParcelReader.f(header, parcel);
                }
            } else {
                str = SafeParcelReader.f(header, parcel);
            }
        }
        SafeParcelReader.j(end, parcel);
        return new NamedAttachment(str, str2, attachment, z);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new NamedAttachment[i];
    }
}
