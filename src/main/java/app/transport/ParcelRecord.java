/*
 * Writes a package record of eight values into one length-prefixed safe-parcel object, using field
 * ids 2 to 9, which RecordParcelCreator must read back under the same ids.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** One package's record, sent as one safe-parcel object (fields 2 to 9) and read back by {@link RecordParcelCreator}. */
public final class ParcelRecord implements Parcelable {
  /**
   * The creator that Android uses to rebuild a record from a parcel.
   */
  public static final Parcelable.Creator CREATOR = new RecordParcelCreator();

  public final String packageName;
  public final long lastUpdateTime;
  public final boolean installed;
  public final double price;
  public final String className;
  public final byte[] etag;
  public final int flags;
  public final int targetSdkVersion;

  public ParcelRecord(String packageName, long lastUpdateTime, boolean installed, double price, String className,
      byte[] etag, int flags, int targetSdkVersion) {
    this.packageName = packageName;
    this.lastUpdateTime = lastUpdateTime;
    this.installed = installed;
    this.price = price;
    this.className = className;
    this.etag = etag;
    this.flags = flags;
    this.targetSdkVersion = targetSdkVersion;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // finishObjectHeader fills in the size behind this header, so a reader can skip the object or
    // any field it does not know.
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    // With false, a null string or array is left out rather than written as a null marker.
    SafeParcelWriter.writeString(parcel, 2, packageName, false);
    SafeParcelWriter.writeLong(parcel, 3, lastUpdateTime);
    SafeParcelWriter.writeBoolean(parcel, 4, installed);
    SafeParcelWriter.writeDouble(parcel, 5, price);
    SafeParcelWriter.writeString(parcel, 6, className, false);
    SafeParcelWriter.writeByteArray(parcel, 7, etag, false);
    // The parameter flags hides the field, so this.flags is needed to write the record's own flags
    // rather than the parcel write flags.
    SafeParcelWriter.writeInt(parcel, 8, this.flags);
    SafeParcelWriter.writeInt(parcel, 9, targetSdkVersion);
    SafeParcelWriter.finishObjectHeader(parcel, header);
  }
}
