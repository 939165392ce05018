package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A numbered set of package records with the names of the ones deleted, sent as one safe-parcel object
 * (fields 2 to 4) and read back by {@link ResultCreator}.
 */
public final class ParcelResult implements Parcelable {
  public static final Parcelable.Creator CREATOR = new ResultCreator();

  public final int id;
  public final ParcelRecord[] records;
  public final String[] deletedNames;

  public ParcelResult(int id, ParcelRecord[] records, String[] deletedNames) {
    this.id = id;
    this.records = records;
    this.deletedNames = deletedNames;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 2, id);
    SafeParcelWriter.writeTypedArray(parcel, 3, records, flags, false);
    SafeParcelWriter.writeStringArray(parcel, 4, deletedNames, false);
    SafeParcelWriter.finishObjectHeader(parcel, header);
  }
}
