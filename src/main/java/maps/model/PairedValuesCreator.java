/*
 * Reads two flags and two floats from a parcel as fields 3 to 6 and builds a TileSettings from
 * them. The constructor takes them in field order: flag, float, flag, float.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.a_2;

public final class PairedValuesCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    float firstValue = 0.0F;
    float secondValue = 0.0F;
    boolean firstFlag = false;
    // secondFlag starts as true, so a parcel without field 5 yields true, whereas a missing field
    // 3 leaves firstFlag false.
    boolean secondFlag = true;
    int end = a_2.a(in);
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (header & 0xFFFF) {
        case 2:
          // Field 2 is read but its value is not kept.
          a_2.g(in, header);
          break;
        case 3:
          firstFlag = a_2.o(in, header);
          break;
        case 4:
          firstValue = a_2.c(in, header);
          break;
        case 5:
          secondFlag = a_2.o(in, header);
          break;
        case 6:
          secondValue = a_2.c(in, header);
          break;
        default:
          a_2.n(in, header);
          // Unknown field numbers go to a_2.n and leave all four values untouched.
          continue;
      }
    }
    a_2.m(in, end);
    return new TileSettings(firstFlag, firstValue, secondFlag, secondValue);
  }

  @Override
  public final Object[] newArray(int size) {
    return new TileSettings[size];
  }
}
