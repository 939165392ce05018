package app.authmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One entry of the account's user infos and e-mails (MultiFactorInfoResponse field 1, UserProfileInfo field 3). Its callers read and write it only as a whole, so it carries no fields of its own; the
 * fields of a parcel written by a newer version are skipped.
 */
public final class UserInfoEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserInfoEntry> CREATOR = new Parcelable.Creator<UserInfoEntry>() {
        @Override
        public UserInfoEntry createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new UserInfoEntry();
        }

        @Override
        public UserInfoEntry[] newArray(int size) {
            return new UserInfoEntry[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
