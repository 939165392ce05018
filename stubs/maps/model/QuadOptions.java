// Stand-in for the Maps SDK's visible region (not served under this name): its four corners and bounds.
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.b_2;
import com.google.android.libraries.navigation.internal.nr.c_2;

/**
 * Two visible regions with the same five points are equal in the Maps SDK, but this stub keeps
 * identity equality and hashing.
 */
public final class QuadOptions extends b_2 {
    public static final Parcelable.Creator<QuadOptions> CREATOR = new QuadOptionsCreator();

    public final CoordinateKey nearLeft;
    public final CoordinateKey nearRight;
    public final CoordinateKey farLeft;
    public final CoordinateKey farRight;
    public final CapStyle bounds;

    public QuadOptions(CoordinateKey nearLeft, CoordinateKey nearRight, CoordinateKey farLeft, CoordinateKey farRight, CapStyle bounds) {
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.bounds = bounds;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int token = c_2.a(out, 20293);
        c_2.a(out, 2, nearLeft, flags, false);
        c_2.a(out, 3, nearRight, flags, false);
        c_2.a(out, 4, farLeft, flags, false);
        c_2.a(out, 5, farRight, flags, false);
        c_2.a(out, 6, bounds, flags, false);
        c_2.b(out, token);
    }
}
