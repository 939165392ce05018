// Stand-in for the Maps SDK's stroke pattern item (not served under this name): a dash, dot or gap with its length in pixels.
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.a_2;
import com.google.android.libraries.navigation.internal.nr.b_2;
import com.google.android.libraries.navigation.internal.nr.c_2;

public class PatternItem extends b_2 {
    public static final int TYPE_DASH = 0;
    public static final int TYPE_DOT = 1;
    public static final int TYPE_GAP = 2;

    public static final Parcelable.Creator<PatternItem> CREATOR = new Parcelable.Creator<PatternItem>() {
        @Override
        public PatternItem createFromParcel(Parcel parcel) {
            int type = 0;
            Float length = null;
            int end = a_2.a(parcel);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (header & 0xFFFF) {
                    case 2:
                        type = a_2.d(parcel, header);
                        break;
                    case 3:
                        length = a_2.h(parcel, header);
                        break;
                    default:
                        a_2.n(parcel, header);
                }
            }
            a_2.m(parcel, end);
            switch (type) {
                case TYPE_DOT:
                    return new DotPattern();
                case TYPE_GAP:
                    return new GapPattern(length);
                default:
                    return new PatternItem(type, length);
            }
        }

        @Override
        public PatternItem[] newArray(int size) {
            return new PatternItem[size];
        }
    };

    public final int type;
    public final Float length;

    public PatternItem(int type, Float length) {
        this.type = type;
        this.length = length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PatternItem && ((PatternItem) other).type == type
                && java.util.Objects.equals(((PatternItem) other).length, length);
    }

    @Override
    public int hashCode() {
        return type * 31 + java.util.Objects.hashCode(length);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int token = c_2.a(out, 20293);
        c_2.a(out, 2, type);
        c_2.a(out, 3, length, true);
        c_2.b(out, token);
    }
}
