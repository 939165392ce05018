// Stand-in for the Maps SDK's creator of a panorama camera (not served under this name): reads the fields StreetViewPanoramaCamera writes.
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.a_2;

public final class StreetViewPanoramaCameraCreator implements Parcelable.Creator<StreetViewPanoramaCamera> {
    @Override
    public StreetViewPanoramaCamera createFromParcel(Parcel parcel) {
        float tilt = 0f;
        float bearing = 0f;
        int end = a_2.a(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Unlike this stub, the SDK's panorama camera writes zoom at 2, tilt at 3 and bearing
            // at 4.
            switch (header & 0xFFFF) {
                case 2:
                    tilt = a_2.c(parcel, header);
                    break;
                case 3:
                    bearing = a_2.c(parcel, header);
                    break;
                default:
                    a_2.n(parcel, header);
            }
        }
        a_2.m(parcel, end);
        return new StreetViewPanoramaCamera(tilt, bearing);
    }

    @Override
    public StreetViewPanoramaCamera[] newArray(int size) {
        return new StreetViewPanoramaCamera[size];
    }
}
