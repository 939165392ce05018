// Stand-in for the Maps SDK's street view panorama id (not served under this name): the id.
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.b_2;
import com.google.android.libraries.navigation.internal.nr.c_2;

public final class PanoId extends b_2 {
    public static final Parcelable.Creator<PanoId> CREATOR = new PanoIdCreator();

    public final String panoId;

    public PanoId(String panoId) {
        this.panoId = panoId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int token = c_2.a(out, 20293);
        c_2.a(out, 1, panoId, false);
        c_2.b(out, token);
    }
}
