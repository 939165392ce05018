package app.authmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One entry of the account's provider infos and phones (MultiFactorInfoResponse field 6, UserProfileInfo field 4). Its callers read and write it only as a whole, so it carries no fields of its own; the
 * fields of a parcel written by a newer version are skipped.
 */
public final class ProviderInfoEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProviderInfoEntry> CREATOR = new Parcelable.Creator<ProviderInfoEntry>() {
        @Override
        public ProviderInfoEntry createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ProviderInfoEntry();
        }

        @Override
        public ProviderInfoEntry[] newArray(int size) {
            return new ProviderInfoEntry[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
