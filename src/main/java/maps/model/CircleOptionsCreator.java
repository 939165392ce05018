/*
 * Rebuilds a CircleOptions from a parcel. It reads tagged fields in a loop until the end position
 * returned by a_2.a, stores each one by its field number, and then passes them all to the
 * CircleOptions constructor. Any field that never appears keeps its starting value of null, zero
 * or false.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.a_2;

import java.util.ArrayList;

public final class CircleOptionsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    ArrayList patterns = null;
    CoordinateKey coordinate = null;
    float firstFloat = 0.0f;
    float secondFloat = 0.0f;
    boolean secondFlag = false;
    int secondInt = 0;
    int firstInt = 0;
    boolean firstFlag = false;
    double doubleValue = 0.0d;
    int end = a_2.a(parcel);
    // The order of fields in the parcel does not matter, and if a field number appears twice, the
    // later value overwrites the earlier one.
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The low 16 bits of each header carry the field number. For example, a header of 0x12340007
      // masks down to 7 and is stored as secondFloat.
      switch (65535 & readInt) {
        case 2:
          coordinate = a_2.a(parcel, readInt, CoordinateKey.CREATOR);
          break;
        case 3:
          doubleValue = a_2.b(parcel, readInt);
          break;
        case 4:
          firstFloat = a_2.c(parcel, readInt);
          break;
        case 5:
          firstInt = a_2.d(parcel, readInt);
          break;
        case 6:
          secondInt = a_2.d(parcel, readInt);
          break;
        case 7:
          secondFloat = a_2.c(parcel, readInt);
          break;
        case 8:
          firstFlag = a_2.o(parcel, readInt);
          break;
        case 9:
          secondFlag = a_2.o(parcel, readInt);
          break;
        case 10:
          patterns = a_2.b(parcel, readInt, PatternItem.CREATOR);
          break;
        // Field numbers that are not recognised are handed to a_2.n, and none of the local values
        // change.
        default:
          a_2.n(parcel, readInt);
          break;
      }
    }
    // a_2.m is called with the same end value that bounded the loop, once the loop has finished.
    a_2.m(parcel, end);
    return new CircleOptions(coordinate, doubleValue, firstFloat, firstInt, secondInt, secondFloat, firstFlag, secondFlag, patterns);
  }

  @Override
  public final Object[] newArray(int size) {
    return new CircleOptions[size];
  }
}
