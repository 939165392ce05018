/*
 * Immutable pairing of a panorama id with a bearing, written to a parcel under field ids 2 and 3
 * and compared by value. Equality checks the exact float bits of the bearing, and hashCode hashes
 * the same two values.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nq.bl_2;
import com.google.android.libraries.navigation.internal.nr.b_2;
import com.google.android.libraries.navigation.internal.nr.c_2;

import java.util.Arrays;

public class PanoBearing extends b_2 {
    public static final Parcelable.Creator<PanoBearing> CREATOR = new PanoBearingCreator();
    public final String panoId;
    public final float bearing;  // normalized to [0, 360)

    public PanoBearing(String panoId, float radius) {
        this.panoId = panoId;
        // Non-positive input is shifted up first; for example -30 gives -30 + 360 = 330, and 0
        // gives 360, which the next line turns into 0. A positive 450 skips this step and becomes
        // 90.
        if (radius <= 0.0) radius = radius % 360.0F + 360.0F;
        this.bearing = (radius % 360.0F);
    }

    public boolean equals(Object paramObject) {
      if (this == paramObject) 
      return true;

      if (!(paramObject instanceof PanoBearing)) 
      return false;

      PanoBearing otherLink = (PanoBearing)paramObject;
      return (this.panoId.equals(otherLink.panoId)) && (Float.floatToIntBits(this.bearing) == Float.floatToIntBits(otherLink.bearing)
      );
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[] { this.panoId, Float.valueOf(this.bearing) });
    }

    public String toString() {
        return bl_2.a(this).a("panoId", this.panoId).a("bearing", this.bearing).toString();
    }
    
    public void writeToParcel(Parcel out, int flags) {
        int i = c_2.a(out, 20293);
        c_2.a(out, 2, this.panoId, false);
        c_2.a(out, 3, bearing);
        c_2.b(out, i);
    }
}
