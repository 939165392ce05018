// Stand-in for the Maps SDK's creator of a panorama link (not served under this name): reads the fields PanoBearing writes.
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.a_2;

public final class PanoBearingCreator implements Parcelable.Creator<PanoBearing> {
    @Override
    public PanoBearing createFromParcel(Parcel parcel) {
        String panoId = null;
        float bearing = 0f;
        int end = a_2.a(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 2:
                    panoId = a_2.j(parcel, header);
                    break;
                case 3:
                    bearing = a_2.c(parcel, header);
                    break;
                default:
                    a_2.n(parcel, header);
            }
        }
        a_2.m(parcel, end);
        return new PanoBearing(panoId, bearing);
    }

    @Override
    public PanoBearing[] newArray(int size) {
        return new PanoBearing[size];
    }
}
