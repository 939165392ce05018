/*
 * Reads a sub-feature from a parcel, where field 1 gives the type int and fields 2 and 3 give the
 * id and name strings. Other ids go to a_2.n, and only type 1 yields a DialogClickListener.
 */
package maps.model;

import android.os.Parcel;

import com.google.android.libraries.navigation.internal.nr.a_2;

public final class SubFeatureCreator extends SubFeatureCreatorBase {
    public SubFeatureCreator() {}

  @Override
  public CaptureSignatureFragment createFromParcel(Parcel in) {

    int curpos = a_2.a(in);
    // These defaults apply when a field is missing; the type defaults to 0, which leads to the
    // exception below.
    String featureId = "FEATURE_TYPE_UNSPECIFIED";
    String featureName = "";
    int subFeatureType = 0;
    while (in.dataPosition() < curpos) {
      int fieldstart = in.readInt();
      switch ((char)(fieldstart & 0xFFFF)) {
      case '\001':
        subFeatureType = a_2.d(in, fieldstart);
        break;
      case '\002':
        featureId = a_2.j(in, fieldstart);
        break;
      case '\003':
        featureName = a_2.j(in, fieldstart);
        break;
      default:
        a_2.n(in, fieldstart);
      }
    }
    // Any type other than 1, for example 0 or 2, throws with the type in the message.
    switch (subFeatureType) {
    case 1:
      return new DialogClickListener(featureId, featureName);
    }
    throw new IllegalArgumentException(String.format("Unrecognized subfeature type: %s", new Object[] { Integer.valueOf(subFeatureType) }));
  }

  @Override
  public CaptureSignatureFragment[] newArray(int size) {
    return new CaptureSignatureFragment[size];
  }
}
