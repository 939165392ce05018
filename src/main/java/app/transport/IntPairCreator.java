/*
 * Rebuilds an IntPairParcelable from a safe-parcel encoded Parcel. The header check gives the end
 * position of the object. Field headers are then read until that position, and ensureAtEnd checks
 * that reading stopped exactly at the end.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntPairCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int first = 0;
    int second = 0;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // The low 16 bits of the header give the field id: 1 sets first, 2 sets second, and anything
      // else is skipped. A field that is absent stays 0.
      switch ((char)header)
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 2: 
        second = SafeParcelReader.readInt(parcel, header);
        break;
      case 1: 
        first = SafeParcelReader.readInt(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new IntPairParcelable(first, second);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new IntPairParcelable[size];
  }
}
