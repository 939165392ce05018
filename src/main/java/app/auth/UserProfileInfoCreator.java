/*
 * Rebuilds a UserProfileInfo from its SafeParcel layout. Field headers are read up to the end set
 * by validateObjectHeader and matched by id, and unknown ids are skipped.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.authmodel.ProviderInfoEntry;
import app.authmodel.UserInfoEntry;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class UserProfileInfoCreator implements Parcelable.Creator<UserProfileInfo> {

    @Override
    public final UserProfileInfo createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        // All five values start as null, and the constructor accepts nulls, so a parcel missing
        // any field still yields an object with that field null.
        String providerId = null;
        String federatedId = null;
        ArrayList emails = null;
        ArrayList phones = null;
        MetadataInfo address = null;
        while (parcel.dataPosition() < validate) {
            int readHeader = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id; if an id repeats, the
            // later value overwrites the earlier one.
            switch ((char) readHeader) {
                case 1:
                    providerId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    federatedId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    // Field 3 is read with UserInfoEntry.CREATOR and field 4 with
                    // ProviderInfoEntry.CREATOR, so the writer's lists must hold those types for
                    // the read to line up.
                    emails = SafeParcelReader.createTypedList(parcel, readHeader, UserInfoEntry.CREATOR);
                    break;
                case 4:
                    phones = SafeParcelReader.createTypedList(parcel, readHeader, ProviderInfoEntry.CREATOR);
                    break;
                case 5:
                    address = SafeParcelReader.createParcelable(parcel, readHeader, MetadataInfo.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validate);
        return new UserProfileInfo(providerId, federatedId, emails, phones, address);
    }

    @Override
    public final UserProfileInfo[] newArray(int size) {
        return new UserProfileInfo[size];
    }
}
