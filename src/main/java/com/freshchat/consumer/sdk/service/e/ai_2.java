/*
 * Parcelable response that carries a list of FAQ articles, filled from the JSON key "articles",
 * plus a Pagination, on top of the state kept by ag_2. The Parcel constructor must read in the
 * exact order writeToParcel writes: superclass state, then the list, then the pagination.
 */
package com.freshchat.consumer.sdk.service.e;

import android.os.Parcel;
import android.os.Parcelable;

import com.freshchat.consumer.sdk.beans.FAQ;
import com.freshchat.consumer.sdk.beans.Pagination;

import java.util.List;

public class ai_2 extends ag_2 {

  public static final Parcelable.Creator<ai_2> CREATOR = new aj_2();

  @json.JsonKey("articles")
  private List<FAQ> ri;
  private Pagination a;

  public ai_2() {
    super();
  }

  public ai_2(Parcel in) {
    super(in);
    ri = in.createTypedArrayList(FAQ.CREATOR);
    a = in.readParcelable(Pagination.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeTypedList(ri);
    dest.writeParcelable(a, flags);
  }

  public List<FAQ> iV() {
    return ri;
  }
}
