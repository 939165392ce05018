// Stand-in for the Maps SDK's creator of polyline options (not served under this name): reads the fields PolylineOptions writes.
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.a_2;

import java.util.ArrayList;

public final class PolylineOptionsCreator implements Parcelable.Creator<PolylineOptions> {
    @Override
    public PolylineOptions createFromParcel(Parcel parcel) {
        ArrayList points = null;
        float width = 0f;
        int color = 0;
        float zIndex = 0f;
        boolean visible = false;
        boolean geodesic = false;
        boolean clickable = false;
        IconOptions startCap = null;
        IconOptions endCap = null;
        int jointType = 0;
        ArrayList patterns = null;
        ArrayList styleSpans = null;
        int end = a_2.a(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 2: points = a_2.b(parcel, header, CoordinateKey.CREATOR); break;
                case 3: width = a_2.c(parcel, header); break;
                case 4: color = a_2.d(parcel, header); break;
                case 5: zIndex = a_2.c(parcel, header); break;
                case 6: visible = a_2.o(parcel, header); break;
                case 7: geodesic = a_2.o(parcel, header); break;
                case 8: clickable = a_2.o(parcel, header); break;
                case 9: startCap = a_2.a(parcel, header, IconOptions.CREATOR); break;
                case 10: endCap = a_2.a(parcel, header, IconOptions.CREATOR); break;
                case 11: jointType = a_2.d(parcel, header); break;
                case 12: patterns = a_2.b(parcel, header, PatternItem.CREATOR); break;
                case 13: styleSpans = a_2.b(parcel, header, ProfileData.CREATOR); break;
                default: a_2.n(parcel, header);
            }
        }
        a_2.m(parcel, end);
        return new PolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, patterns, styleSpans);
    }

    @Override
    public PolylineOptions[] newArray(int size) {
        return new PolylineOptions[size];
    }
}
