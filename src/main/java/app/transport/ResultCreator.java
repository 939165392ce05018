/*
 * Rebuilds a ParcelResult from a safe-parcel encoded Parcel. It reads fields until the object's
 * end position, then checks that this end was reached exactly.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator{
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int k = SafeParcelReader.validateObjectHeader(parcel);
    int i = 0;
    ParcelRecord[] points1 = null;
    String[] strings = null;
    while (parcel.dataPosition() < k) {
      int l = parcel.readInt();
      // The low 16 bits of each header hold the field id. Fields 2, 3 and 4 fill the int, the
      // ParcelRecord array and the string array, and any other field is skipped.
      switch ((char)l) {
        case 2:
          i = SafeParcelReader.readInt(parcel, l);
          break;

        case 3:
          points1 = (ParcelRecord[]) SafeParcelReader.createTypedArray(parcel, l, ParcelRecord.CREATOR);
          break;

        case 4:
          int j = SafeParcelReader.readSize(parcel, l);
          l = parcel.dataPosition();
          // An empty field leaves strings null. Otherwise the position jumps to the field start
          // plus its size, so reading goes on after the field.
          if (j == 0) {
            strings = null;
          } else {
            strings = parcel.createStringArray();
            parcel.setDataPosition(l + j);
          }
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, l);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, k);
    return new ParcelResult(i, points1, strings);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ParcelResult[i];
  }
}
