/*
 * Builds a Tilt from a parcel by reading field 1 through a_2.h into a Float that stays null if the
 * field is absent; other ids go to a_2.n.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.a_2;

public final class TiltCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    int validateObjectHeader = a_2.a(parcel);
    Float mTilt = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      final int header = parcel.readInt();
      if ((0xFFFF & header) != 1) {
        a_2.n(parcel, header);
      } else {
        mTilt = a_2.h(parcel, header);
      }
    }
    a_2.m(parcel, validateObjectHeader);
    return new Tilt(mTilt);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Tilt[size];
  }
}
