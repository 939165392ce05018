/*
 * Creator that rebuilds an_2 instances from a Parcel via an_2(Parcel) and makes null-filled arrays
 * of them.
 */
package com.freshchat.consumer.sdk.service.e;

import android.os.Parcel;
import android.os.Parcelable;

final class ao implements Parcelable.Creator<an_2> {

  public ao() {
  }

  @Override
  public an_2[] newArray(int size) {
    return new an_2[size];
  }

  @Override
  public an_2 createFromParcel(Parcel in) {
    return new an_2(in);
  }
}
