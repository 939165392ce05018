// Stand-in for the Maps SDK's polyline style span (not served under this name): a stroke style over a number of segments.
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.a_2;
import com.google.android.libraries.navigation.internal.nr.b_2;
import com.google.android.libraries.navigation.internal.nr.c_2;

public final class ProfileData extends b_2 {
    public static final Parcelable.Creator<ProfileData> CREATOR = new Parcelable.Creator<ProfileData>() {
        @Override
        public ProfileData createFromParcel(Parcel parcel) {
            HelpDetails style = null;
            double segments = 1.0;
            int end = a_2.a(parcel);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (header & 0xFFFF) {
                    case 2:
                        style = a_2.a(parcel, header, HelpDetails.CREATOR);
                        break;
                    case 3:
                        segments = a_2.b(parcel, header);
                        break;
                    default:
                        a_2.n(parcel, header);
                }
            }
            a_2.m(parcel, end);
            return new ProfileData(style, segments);
        }

        @Override
        public ProfileData[] newArray(int size) {
            return new ProfileData[size];
        }
    };

    public final HelpDetails y0;
    public final double z0;

    public ProfileData(HelpDetails style, double segments) {
        if (segments <= 0.0) {
            throw new IllegalArgumentException("A style must be applied to some segments on a polyline.");
        }
        this.y0 = style;
        this.z0 = segments;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int token = c_2.a(out, 20293);
        c_2.a(out, 2, y0, flags, false);
        c_2.a(out, 3, z0);
        c_2.b(out, token);
    }
}
