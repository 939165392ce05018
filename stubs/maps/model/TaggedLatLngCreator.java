// Stand-in for the Maps SDK's creator of a titled point (not served under this name): reads the fields TaggedLatLng writes.
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.a_2;

public final class TaggedLatLngCreator implements Parcelable.Creator<TaggedLatLng> {
    @Override
    public TaggedLatLng createFromParcel(Parcel parcel) {
        CoordinateKey latLng = null;
        String title = null;
        String snippet = null;
        int end = a_2.a(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 2:
                    latLng = a_2.a(parcel, header, CoordinateKey.CREATOR);
                    break;
                case 3:
                    title = a_2.j(parcel, header);
                    break;
                case 4:
                    snippet = a_2.j(parcel, header);
                    break;
                default:
                    a_2.n(parcel, header);
            }
        }
        a_2.m(parcel, end);
        return new TaggedLatLng(latLng, title, snippet);
    }

    @Override
    public TaggedLatLng[] newArray(int size) {
        return new TaggedLatLng[size];
    }
}
