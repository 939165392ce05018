/*
 * Immutable street-view location made of a PanoBearing link array, a position and a panorama id,
 * written to a parcel as fields 2, 3 and 4.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nq.bl_2;
import com.google.android.libraries.navigation.internal.nr.b_2;
import com.google.android.libraries.navigation.internal.nr.c_2;

import java.util.Arrays;

public final class StreetViewPanoramaLocation extends b_2 {
    public  static final Parcelable.Creator<StreetViewPanoramaLocation> CREATOR = new StreetViewPanoramaLocationCreator();
    public final PanoBearing[] links;
    public final CoordinateKey position;
    public final String panoId;

    public StreetViewPanoramaLocation(PanoBearing[] links, CoordinateKey position, String panoId) {
      this.links = links;
      this.position = position;
      this.panoId = panoId;
    }

    public final boolean equals(Object paramObject) {
        if (this == paramObject)
        return true;
        if (!(paramObject instanceof StreetViewPanoramaLocation))
        return false;

        StreetViewPanoramaLocation localStreetViewPanoramaLocation = (StreetViewPanoramaLocation)paramObject;
        // Equality uses only panoId and position and leaves links out; hashCode uses the same two
        // fields, so equal objects hash alike.
        return (this.panoId.equals(localStreetViewPanoramaLocation.panoId)) && (this.position.equals(localStreetViewPanoramaLocation.position));
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.position, this.panoId });
    }

    public final String toString() {
        // position.toString() is called directly, so position must be non-null here, just as it
        // must be in equals.
        return bl_2.a(this).a("panoId", this.panoId).a("position", this.position.toString()).toString();
    }

    //-----------write to Parcel---------
    public final void writeToParcel(Parcel out, int flags) {
      int i = c_2.a(out, 20293);
      c_2.a(out, 2, this.links, flags, false);
      c_2.a(out, 3, this.position, flags, false);
      c_2.a(out, 4, this.panoId, false);
      c_2.b(out, i);
    }
}
