// Stand-in for the Maps SDK's creator of polygon options (not served under this name): reads the fields PolygonOptions writes.
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.a_2;

public final class PolygonOptionsCreator implements Parcelable.Creator<PolygonOptions> {
    @Override
    public PolygonOptions createFromParcel(Parcel parcel) {
        java.util.ArrayList points = null;
        java.util.ArrayList holes = new java.util.ArrayList();
        float strokeWidth = 0f;
        int strokeColor = 0;
        int fillColor = 0;
        float zIndex = 0f;
        boolean visible = false;
        boolean geodesic = false;
        boolean clickable = false;
        int strokeJointType = 0;
        java.util.ArrayList patterns = null;
        int end = a_2.a(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 2: points = a_2.b(parcel, header, CoordinateKey.CREATOR); break;
                case 3: com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readList(parcel, header, holes, PolygonOptionsCreator.class.getClassLoader()); break;
                case 4: strokeWidth = a_2.c(parcel, header); break;
                case 5: strokeColor = a_2.d(parcel, header); break;
                case 6: fillColor = a_2.d(parcel, header); break;
                case 7: zIndex = a_2.c(parcel, header); break;
                case 8: visible = a_2.o(parcel, header); break;
                case 9: geodesic = a_2.o(parcel, header); break;
                case 10: clickable = a_2.o(parcel, header); break;
                case 11: strokeJointType = a_2.d(parcel, header); break;
                case 12: patterns = a_2.b(parcel, header, PatternItem.CREATOR); break;
                default:
                    a_2.n(parcel, header);
            }
        }
        a_2.m(parcel, end);
        return new PolygonOptions(points, holes, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic, clickable, strokeJointType, patterns);
    }

    @Override
    public PolygonOptions[] newArray(int size) {
        return new PolygonOptions[size];
    }
}
