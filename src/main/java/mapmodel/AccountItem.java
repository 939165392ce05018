/*
 * Reads and writes one integer, type, through a parcel. Reading walks the parcel's fields up to
 * the end position that a_2.a gives. Writing puts type under field id 2 between c_2.a and c_2.b,
 * and reading looks for that same id. If the parcel has no field 2, type stays 0.
 */
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.a_2;
import com.google.android.libraries.navigation.internal.nr.b_2;
import com.google.android.libraries.navigation.internal.nr.c_2;

/** The source of a street-view panorama (any, or outdoor only), as a parcel carries it in field 2. */
public final class AccountItem extends b_2 {
    public static final Parcelable.Creator<AccountItem> CREATOR = new Parcelable.Creator<AccountItem>() {
        @Override
        public AccountItem createFromParcel(Parcel parcel) {
            int type = 0;
            int end = a_2.a(parcel);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Only the low 16 bits of a header pick the field, so a header of 0x00050002
                // selects field 2; every other header goes to a_2.n.
                if ((header & 0xFFFF) == 2) {
                    type = a_2.d(parcel, header);
                } else {
                    a_2.n(parcel, header);
                }
            }
            a_2.m(parcel, end);
            return new AccountItem(type);
        }

        @Override
        public AccountItem[] newArray(int size) {
            return new AccountItem[size];
        }
    };

    public final int type;

    public AccountItem(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // c_2.b takes the token that c_2.a returned, so both calls wrap the field write as a pair.
        int token = c_2.a(out, 20293);
        c_2.a(out, 2, type);
        c_2.b(out, token);
    }
}
