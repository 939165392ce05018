// Stand-in for the Maps SDK's camera tilt (not served under this name): an optional tilt in degrees.
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.b_2;
import com.google.android.libraries.navigation.internal.nr.c_2;

public final class Tilt extends b_2 {
    public static final Parcelable.Creator<Tilt> CREATOR = new TiltCreator();

    public final Float tilt;

    public Tilt(Float tilt) {
        this.tilt = tilt;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int token = c_2.a(out, 20293);
        c_2.a(out, 1, tilt, false);
        c_2.b(out, token);
    }
}
