/*
 * Carries two ints through an Android Parcel in safe-parcel layout: writeToParcel opens an object
 * header, writes first as field 1 and second as field 2, then closes the header, and CREATOR reads
 * it back.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Two ints sent as one safe-parcel object (fields 1 and 2), read back by {@link IntPairCreator}. */
public final class IntPairParcelable implements Parcelable {
  public static final Parcelable.Creator CREATOR = new IntPairCreator();

  public final int first;
  public final int second;

  public IntPairParcelable(int first, int second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, first);
    SafeParcelWriter.writeInt(parcel, 2, second);
    // Closing the header writes the object's length back at its start, so a reader can skip the
    // whole object.
    SafeParcelWriter.finishObjectHeader(parcel, header);
  }
}
