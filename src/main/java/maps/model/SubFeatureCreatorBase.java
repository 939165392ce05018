/*
 * Creator base whose methods both return null, leaving the actual reading to subclasses that
 * override them.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SubFeatureCreatorBase implements Parcelable.Creator<CaptureSignatureFragment> {
  public CaptureSignatureFragment createFromParcel(Parcel unused) { return null; }public CaptureSignatureFragment[] newArray(int unused) {
    return null;
  }
}
