/*
 * Parcelable creator that rebuilds AccountEarnings from a Parcel written as tagged fields. The
 * loop reads an int header per field, selects the field by the header's low 16 bits and reads the
 * value with the matching helper; unknown ids go to a_2.n. Fields may appear in any order, and any
 * that are absent keep their defaults of null or 0.
 */
package app.delivery.offers;

import android.os.Parcel;
import android.os.Parcelable;

import mapmodel.AccountItem;
import maps.model.CoordinateKey;
import maps.model.StreetViewPanoramaCamera;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int size = com.google.android.libraries.navigation.internal.nr.a_2.a(parcel);
        byte firstFlag = 0;
        byte secondFlag = 0;
        byte thirdFlag = 0;
        byte fourthFlag = 0;
        byte fifthFlag = 0;
        StreetViewPanoramaCamera zoneBounds = null;
        String text = null;
        CoordinateKey coordinateKey = null;
        Integer number = null;
        AccountItem accountItem = null;
        // Stops at the end value returned before the loop, not at the parcel's full length.
        while (parcel.dataPosition() < size) {
            int position = parcel.readInt();
            // Masking with 65535 keeps the low 16 bits of the header as the field id; the full
            // header is still passed to each read.
            switch (65535 & position) {
                case 2:
                    zoneBounds = com.google.android.libraries.navigation.internal.nr.a_2.a(parcel, position, StreetViewPanoramaCamera.CREATOR);
                    continue;
                case 3:
                    text = com.google.android.libraries.navigation.internal.nr.a_2.j(parcel, position);
                    continue;
                case 4:
                    coordinateKey = com.google.android.libraries.navigation.internal.nr.a_2.a(parcel, position, CoordinateKey.CREATOR);
                    continue;
                case 5:
                    number = com.google.android.libraries.navigation.internal.nr.a_2.i(parcel, position);
                    continue;
                case 6:
                    firstFlag = com.google.android.libraries.navigation.internal.nr.a_2.a(parcel, position);
                    continue;
                case 7:
                    secondFlag = com.google.android.libraries.navigation.internal.nr.a_2.a(parcel, position);
                    continue;
                case 8:
                    thirdFlag = com.google.android.libraries.navigation.internal.nr.a_2.a(parcel, position);
                    continue;
                case 9:
                    fourthFlag = com.google.android.libraries.navigation.internal.nr.a_2.a(parcel, position);
                    continue;
                case 10:
                    fifthFlag = com.google.android.libraries.navigation.internal.nr.a_2.a(parcel, position);
                    continue;
                case 11:
                    accountItem = com.google.android.libraries.navigation.internal.nr.a_2.a(parcel, position, AccountItem.CREATOR);
                    continue;
                default:
                    com.google.android.libraries.navigation.internal.nr.a_2.n(parcel, position);
                    continue;
            }
        }
        // Called with the end value once the loop finishes, before the object is built.
        com.google.android.libraries.navigation.internal.nr.a_2.m(parcel, size);
        // Argument order follows field ids 2 to 11; the five byte fields map to ids 6 to 10 in
        // order.
        return new AccountEarnings(zoneBounds, text, coordinateKey, number,
                firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, accountItem);
    }

    @Override
    public final Object[] newArray(int length) {
        // Returns an empty typed array of the requested length for the Parcelable framework.
        return new AccountEarnings[length];
    }
}
