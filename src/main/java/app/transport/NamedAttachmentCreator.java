/*
 * Rebuilds a NamedAttachment from a SafeParcel Parcel. Ids 2 and 3 are strings, 4 is a nested
 * ByteArrayBundle read through that class's own creator, 5 is a boolean, and any other id is
 * skipped.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NamedAttachmentCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        ByteArrayBundle attachment = null;
        boolean z = false;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char c = (char) header;
            if (c != 2) {
                if (c != 3) {
                    if (c != 4) {
                        if (c != 5) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            z = SafeParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        attachment = (ByteArrayBundle) SafeParcelReader.createParcelable(parcel, header, ByteArrayBundle.CREATOR);
                    }
                } else {
                    str2 = SafeParcelReader.createString(parcel, header);
                }
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order differs from the id order: the id-3 string comes second and the
        // bundle third. Missing fields stay null or false.
        return new NamedAttachment(str, str2, attachment, z);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new NamedAttachment[i];
    }
}
