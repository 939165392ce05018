// Stand-in for the Maps SDK's latitude/longitude bounds (not served under this name): the south-west and north-east corners and a builder that widens them.
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nq.bn_2;
import com.google.android.libraries.navigation.internal.nr.a_2;
import com.google.android.libraries.navigation.internal.nr.b_2;
import com.google.android.libraries.navigation.internal.nr.c_2;

public final class CapStyle extends b_2 {
    public static final Parcelable.Creator<CapStyle> CREATOR = new Parcelable.Creator<CapStyle>() {
        @Override
        public CapStyle createFromParcel(Parcel parcel) {
            CoordinateKey southwest = null;
            CoordinateKey northeast = null;
            int end = a_2.a(parcel);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (header & 0xFFFF) {
                    case 2:
                        southwest = a_2.a(parcel, header, CoordinateKey.CREATOR);
                        break;
                    case 3:
                        northeast = a_2.a(parcel, header, CoordinateKey.CREATOR);
                        break;
                    default:
                        a_2.n(parcel, header);
                }
            }
            a_2.m(parcel, end);
            return new CapStyle(southwest, northeast);
        }

        @Override
        public CapStyle[] newArray(int size) {
            return new CapStyle[size];
        }
    };

    public final CoordinateKey southwest;
    public final CoordinateKey northeast;

    public CapStyle(CoordinateKey southwest, CoordinateKey northeast) {
        bn_2.a(southwest);
        bn_2.a(northeast);
        bn_2.a(northeast.latitude >= southwest.latitude, "southern latitude exceeds northern latitude");
        this.southwest = southwest;
        this.northeast = northeast;
    }

    /**
     * This averages the two longitudes, so bounds that cross the antimeridian get a centre on the
     * far side of the globe. For example, southwest longitude 170 and northeast longitude -170
     * give 0 here, where the Maps SDK's LatLngBounds gives 180.
     */
    public CoordinateKey getCenter() {
        return new CoordinateKey((southwest.latitude + northeast.latitude) / 2.0, (southwest.longitude + northeast.longitude) / 2.0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CapStyle && southwest.equals(((CapStyle) other).southwest) && northeast.equals(((CapStyle) other).northeast);
    }

    @Override
    public int hashCode() {
        return southwest.hashCode() * 31 + northeast.hashCode();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int token = c_2.a(out, 20293);
        c_2.a(out, 2, southwest, flags, false);
        c_2.a(out, 3, northeast, flags, false);
        c_2.b(out, token);
    }

    /** Widens to every included point; build() fails when none was included. */
    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.POSITIVE_INFINITY;
        private double east = Double.NEGATIVE_INFINITY;

        /**
         * A plain min and max never wraps across the antimeridian, unlike the Maps SDK's builder.
         * Including 170 and then -170 spans 340 degrees here, where that builder keeps the
         * 20-degree span from 170 east to -170.
         */
        public Builder include(CoordinateKey point) {
            bn_2.a(point);
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            west = Math.min(west, point.longitude);
            east = Math.max(east, point.longitude);
            return this;
        }

        public CapStyle build() {
            if (Double.isInfinite(south)) {
                throw new IllegalStateException("no included points");
            }
            return new CapStyle(new CoordinateKey(south, west), new CoordinateKey(north, east));
        }
    }
}
