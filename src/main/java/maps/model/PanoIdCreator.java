/*
 * Reads a PanoId from a parcel by walking headers up to the end value from a_2.a and taking the
 * string in field 1 through a_2.j, while other ids go to a_2.n. If field 1 never appears, PanoId
 * is built with null.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.a_2;

public final class PanoIdCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int validateObjectHeader = a_2.a(parcel);
        String mPanoId = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            final int header = parcel.readInt();
            if ((0xFFFF & header) != 0x1) {
                a_2.n(parcel, header);
            } else {
                mPanoId = a_2.j(parcel, header);
            }
        }
        a_2.m(parcel, validateObjectHeader);
        return new PanoId(mPanoId);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new PanoId[size];
    }
}
