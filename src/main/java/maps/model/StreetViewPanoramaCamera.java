/*
 * Immutable street-view camera made of a tilt and a bearing. The constructor checks tilt against
 * [-90, 90] and wraps bearing into [0, 360). Both values are written under field ids 2 and 3,
 * compared by exact float bits and hashed as Float values.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nq.bl_2;
import com.google.android.libraries.navigation.internal.nq.bn_2;
import com.google.android.libraries.navigation.internal.nr.b_2;
import com.google.android.libraries.navigation.internal.nr.c_2;

import java.util.Arrays;

public final class StreetViewPanoramaCamera extends b_2 {
    public final float tilt;
    public final float bearing;
    public static final Parcelable.Creator<StreetViewPanoramaCamera> CREATOR;

    public StreetViewPanoramaCamera(final float tilt, final float bearing) {
        // inRange becomes true only when both bounds hold; NaN fails the first comparison and
        // leaves it false.
        boolean inRange = false;
        if (-90.0f <= tilt) {
            inRange = (tilt <= 90.0f);
        }
        bn_2.a(inRange, "Tilt needs to be between -90 and 90 inclusive: " + tilt);
        // Adding 0.0f turns -0.0 into +0.0, so equals, which compares raw bits, treats both zero
        // tilts as the same.
        this.tilt = 0.0f + tilt;
        // Non-positive bearings are lifted and then wrapped: -90 gives -90 + 360 = 270, and -360
        // gives 360 % 360 = 0. A positive 725 takes the else branch and becomes 5.
        if (bearing <= 0.0) {
          this.bearing  = (bearing % 360.0f + 360.0f) % 360.0f;
        }
        else {
          this.bearing = bearing % 360.0f;
       }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreetViewPanoramaCamera)) {
            return false;
        }
        final StreetViewPanoramaCamera streetViewPanoramaCamera = (StreetViewPanoramaCamera)o;
        return Float.floatToIntBits(this.tilt) == Float.floatToIntBits(streetViewPanoramaCamera.tilt) && Float.floatToIntBits(this.bearing) == Float.floatToIntBits(streetViewPanoramaCamera.bearing);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { Float.valueOf(this.tilt), Float.valueOf(this.bearing) });
    }

    @Override
    public final String toString() {
        return bl_2.a(this).a("tilt", this.tilt).a("bearing", this.bearing).toString();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int token = c_2.a(parcel, 20293);
        c_2.a(parcel, 2, this.tilt);
        c_2.a(parcel, 3, this.bearing);
        c_2.b(parcel, token);
    }

    static {
        CREATOR = new StreetViewPanoramaCameraCreator();
    }
}
