/*
 * Carries a name, one byte array, six arrays of byte arrays and two int arrays through an Android
 * Parcel. writeToParcel frames them in a safe-parcel object header, each under its own field id
 * from 2 to 11, and ByteArrayBundleCreator must read the same ids back.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A name with its byte-array tokens and int lists, sent as one safe-parcel object (fields 2 to 11) and read back by
 * {@link ByteArrayBundleCreator}.
 */
public final class ByteArrayBundle implements Parcelable {
  /**
   * Android finds the Parcelable's static CREATOR, here the creator that rebuilds a bundle from a
   * parcel.
   */
  public static final Parcelable.Creator CREATOR = new ByteArrayBundleCreator();

  public final String name;
  public final byte[] direct;
  public final byte[][] list4;
  public final byte[][] list5;
  public final byte[][] list6;
  public final byte[][] list7;
  public final int[] ints8;
  public final byte[][] list9;
  public final int[] ints10;
  public final byte[][] list11;

  public ByteArrayBundle(String name, byte[] direct, byte[][] list4, byte[][] list5, byte[][] list6, byte[][] list7,
      int[] ints8, byte[][] list9, int[] ints10, byte[][] list11) {
    // The arrays are kept as passed, not copied, so a caller's later writes to them show through
    // these final fields.
    this.name = name;
    this.direct = direct;
    this.list4 = list4;
    this.list5 = list5;
    this.list6 = list6;
    this.list7 = list7;
    this.ints8 = ints8;
    this.list9 = list9;
    this.ints10 = ints10;
    this.list11 = list11;
  }

  @Override
  public int describeContents() {
    // 0: the contents hold no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // beginObjectHeader reserves the header and returns its position; finishObjectHeader later
    // fills in the object's length, so all fields must be written between the two calls.
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    // With the last argument false, a null field is left out of the parcel rather than written as
    // null.
    SafeParcelWriter.writeString(parcel, 2, name, false);
    SafeParcelWriter.writeByteArray(parcel, 3, direct, false);
    SafeParcelWriter.writeByteArrayArray(parcel, 4, list4, false);
    SafeParcelWriter.writeByteArrayArray(parcel, 5, list5, false);
    SafeParcelWriter.writeByteArrayArray(parcel, 6, list6, false);
    SafeParcelWriter.writeByteArrayArray(parcel, 7, list7, false);
    SafeParcelWriter.writeIntArray(parcel, 8, ints8, false);
    SafeParcelWriter.writeByteArrayArray(parcel, 9, list9, false);
    SafeParcelWriter.writeIntArray(parcel, 10, ints10, false);
    SafeParcelWriter.writeByteArrayArray(parcel, 11, list11, false);
    SafeParcelWriter.finishObjectHeader(parcel, header);
  }
}
