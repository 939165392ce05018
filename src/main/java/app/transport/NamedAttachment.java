/*
 * Writes two strings, a bundle and a flag into one length-prefixed safe-parcel object, and
 * NamedAttachmentCreator reads it back; the numbers 2 to 5 are the field ids that both sides must
 * share.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Two names, a bundle of byte arrays and a flag, sent as one safe-parcel object (fields 2 to 5) and read
 * back by {@link NamedAttachmentCreator}.
 */
public final class NamedAttachment implements Parcelable {
  public static final Parcelable.Creator CREATOR = new NamedAttachmentCreator();

  public final String name;
  public final String secondName;
  public final ByteArrayBundle attachment;
  public final boolean flag;

  public NamedAttachment(String name, String secondName, ByteArrayBundle attachment, boolean flag) {
    this.name = name;
    this.secondName = secondName;
    this.attachment = attachment;
    this.flag = flag;
  }

  @Override
  public int describeContents() {
    // Zero means no special contents, such as file descriptors, are flagged.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The header written here gets its size filled in by finishObjectHeader, so a reader can skip
    // the whole object or any field it does not know.
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    // With false as the last argument, a null string is left out rather than written as a null
    // marker.
    SafeParcelWriter.writeString(parcel, 2, name, false);
    SafeParcelWriter.writeString(parcel, 3, secondName, false);
    // The incoming write flags are passed on to the nested bundle.
    SafeParcelWriter.writeParcelable(parcel, 4, attachment, flags, false);
    SafeParcelWriter.writeBoolean(parcel, 5, flag);
    SafeParcelWriter.finishObjectHeader(parcel, header);
  }
}
