/*
 * Response whose status comes from a single boolean flag: getStatus reports SUCCESS when the flag
 * is true and ERROR otherwise.
 */
package com.freshchat.consumer.sdk.service.e;

import android.os.Parcel;
import android.os.Parcelable;

import com.freshchat.consumer.sdk.service.Status;

public class an_2 extends ag_2 {

  public static final Parcelable.Creator<an_2> CREATOR = new ao();

  private boolean a;

  public an_2() {
  }

  /**
   * Superclass state is read first, then a.
   */
  public an_2(Parcel in) {
    super(in);
    a = in.readByte() != 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // Written as one byte, 1 or 0, after the superclass state; the Parcel constructor treats any
    // nonzero byte as true.
    dest.writeByte((byte) (a ? 1 : 0));
  }

  @Override
  public Status getStatus() {
    return a ? Status.SUCCESS : Status.ERROR;
  }
}
