// Stand-in for the Maps SDK's latitude/longitude point (not served under this name): latitude clamped to ±90, longitude wrapped to [-180, 180).
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.a_2;
import com.google.android.libraries.navigation.internal.nr.b_2;
import com.google.android.libraries.navigation.internal.nr.c_2;

public final class CoordinateKey extends b_2 {
    public static final Parcelable.Creator<CoordinateKey> CREATOR = new Parcelable.Creator<CoordinateKey>() {
        @Override
        public CoordinateKey createFromParcel(Parcel parcel) {
            double latitude = 0.0;
            double longitude = 0.0;
            int end = a_2.a(parcel);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (header & 0xFFFF) {
                    case 2:
                        latitude = a_2.b(parcel, header);
                        break;
                    case 3:
                        longitude = a_2.b(parcel, header);
                        break;
                    default:
                        a_2.n(parcel, header);
                }
            }
            a_2.m(parcel, end);
            return new CoordinateKey(latitude, longitude);
        }

        @Override
        public CoordinateKey[] newArray(int size) {
            return new CoordinateKey[size];
        }
    };

    public final double latitude;
    public final double longitude;

    public CoordinateKey(double latitude, double longitude) {
        if (-180.0 <= longitude && longitude < 180.0) {
            this.longitude = longitude;
        } else {
            this.longitude = ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        }
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoordinateKey)) {
            return false;
        }
        CoordinateKey key = (CoordinateKey) other;
        return Double.doubleToLongBits(latitude) == Double.doubleToLongBits(key.latitude)
                && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(key.longitude);
    }

    @Override
    public int hashCode() {
        // The value differs from the Maps SDK's LatLng, which computes (31 + latitude hash) * 31 +
        // longitude hash, though equal points still hash alike here.
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int token = c_2.a(out, 20293);
        c_2.a(out, 2, latitude);
        c_2.a(out, 3, longitude);
        c_2.b(out, token);
    }
}
