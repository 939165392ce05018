/*
 * Rebuilds a QuadOptions from a parcel. Fields 2 to 5 are each read as a CoordinateKey and field 6
 * as a CapStyle, and all five are passed to the constructor in field order.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.a_2;

public final class QuadOptionsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    // Despite its name, strokeStyle holds the CoordinateKey from field 2.
    CoordinateKey strokeStyle = null;
    CoordinateKey CORNER_COORDINATE = null;
    CoordinateKey thirdCoordinate = null;
    CoordinateKey fourthCoordinate = null;
    CapStyle capStyle = null;
    int end = a_2.a(in);
    // Any of the five values stays null if its field number never appears before end.
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (header & 0xFFFF) {
        case 2:
          strokeStyle = a_2.a(in, header, CoordinateKey.CREATOR);
          break;
        case 3:
          CORNER_COORDINATE = a_2.a(in, header, CoordinateKey.CREATOR);
          break;
        case 4:
          thirdCoordinate = a_2.a(in, header, CoordinateKey.CREATOR);
          break;
        case 5:
          fourthCoordinate = a_2.a(in, header, CoordinateKey.CREATOR);
          break;
        case 6:
          capStyle = a_2.a(in, header, CapStyle.CREATOR);
          break;
        default:
          // Other field numbers go to a_2.n, and all five values stay as they were.
          a_2.n(in, header);
          continue;
      }
    }
    a_2.m(in, end);
    return new QuadOptions(strokeStyle, CORNER_COORDINATE, thirdCoordinate, fourthCoordinate, capStyle);
  }

  @Override
  public final Object[] newArray(int size) {
    return new QuadOptions[size];
  }
}
