// Stand-in for the Maps SDK's stroke style of a polyline span (not served under this name): width, start and end colours, visibility and stamp.
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.google.android.libraries.navigation.internal.nr.a_2;
import com.google.android.libraries.navigation.internal.nr.b_2;
import com.google.android.libraries.navigation.internal.nr.c_2;

public final class HelpDetails extends b_2 {
    public static final Parcelable.Creator<HelpDetails> CREATOR = new Parcelable.Creator<HelpDetails>() {
        @Override
        public HelpDetails createFromParcel(Parcel parcel) {
            float width = 0f;
            int fromColor = 0;
            int toColor = 0;
            boolean visible = true;
            WrappedBinder stamp = null;
            int end = a_2.a(parcel);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (header & 0xFFFF) {
                    case 2:
                        width = a_2.c(parcel, header);
                        break;
                    case 3:
                        fromColor = a_2.d(parcel, header);
                        break;
                    case 4:
                        toColor = a_2.d(parcel, header);
                        break;
                    case 5:
                        visible = a_2.o(parcel, header);
                        break;
                    case 6:
                        stamp = a_2.a(parcel, header, WrappedBinder.CREATOR);
                        break;
                    default:
                        a_2.n(parcel, header);
                }
            }
            a_2.m(parcel, end);
            return new HelpDetails(width, fromColor, toColor, visible, stamp);
        }

        @Override
        public HelpDetails[] newArray(int size) {
            return new HelpDetails[size];
        }
    };

    public final float y0;
    public final int fromColor;
    public final int toColor;
    public final boolean visible;
    public final WrappedBinder C0;

    public HelpDetails(float width, int fromColor, int toColor, boolean visible, WrappedBinder stamp) {
        this.y0 = width;
        this.fromColor = fromColor;
        this.toColor = toColor;
        this.visible = visible;
        this.C0 = stamp;
    }

    /** The start and end colours. */
    public Pair<Integer, Integer> x() {
        return new Pair<>(fromColor, toColor);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int token = c_2.a(out, 20293);
        c_2.a(out, 2, y0);
        c_2.a(out, 3, fromColor);
        c_2.a(out, 4, toColor);
        c_2.a(out, 5, visible);
        c_2.a(out, 6, C0, flags, false);
        c_2.b(out, token);
    }
}
