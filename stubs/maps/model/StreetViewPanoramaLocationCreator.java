// Stand-in for the Maps SDK's creator of a panorama location (not served under this name): reads the fields StreetViewPanoramaLocation writes.
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.a_2;

public final class StreetViewPanoramaLocationCreator implements Parcelable.Creator<StreetViewPanoramaLocation> {
    @Override
    public StreetViewPanoramaLocation createFromParcel(Parcel parcel) {
        PanoBearing[] links = null;
        CoordinateKey position = null;
        String panoId = null;
        int end = a_2.a(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 2:
                    links = a_2.c(parcel, header, PanoBearing.CREATOR);
                    break;
                case 3:
                    position = a_2.a(parcel, header, CoordinateKey.CREATOR);
                    break;
                case 4:
                    panoId = a_2.j(parcel, header);
                    break;
                default:
                    a_2.n(parcel, header);
            }
        }
        a_2.m(parcel, end);
        return new StreetViewPanoramaLocation(links, position, panoId);
    }

    @Override
    public StreetViewPanoramaLocation[] newArray(int size) {
        return new StreetViewPanoramaLocation[size];
    }
}
