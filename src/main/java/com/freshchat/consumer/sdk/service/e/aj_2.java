/*
 * Creator that rebuilds ai_2 instances from a Parcel through the ai_2(Parcel) constructor and
 * makes null-filled arrays of them.
 */
package com.freshchat.consumer.sdk.service.e;

import android.os.Parcel;
import android.os.Parcelable;

final class aj_2 implements Parcelable.Creator<ai_2> {

  public aj_2() {
  }

  @Override
  public ai_2[] newArray(int size) {
    return new ai_2[size];
  }

  @Override
  public ai_2 createFromParcel(Parcel in) {
    return new ai_2(in);
  }
}
