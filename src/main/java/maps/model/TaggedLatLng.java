/*
 * Holds a CoordinateKey with a title and snippet in final fields, and writes them to a parcel as
 * fields 2, 3 and 4.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.b_2;
import com.google.android.libraries.navigation.internal.nr.c_2;

public final class TaggedLatLng extends b_2 {
  public final CoordinateKey latLng;
  public final String title;
  public final String snippet;
  public static final Parcelable.Creator<TaggedLatLng> CREATOR = new TaggedLatLngCreator();

  public TaggedLatLng(CoordinateKey latLng, String title, String snippet) {
    this.latLng = latLng;
    this.title = title;
    this.snippet = snippet;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The value returned here must be passed to c_2.b after the last field write.
    int a = c_2.a(out, 20293);
    // Only the nested CoordinateKey write is given the caller's flags, while the two strings are
    // written without them.
    c_2.a(out, 2, latLng, flags, false);
    c_2.a(out, 3, title, false);
    c_2.a(out, 4, snippet, false);
    c_2.b(out, a);
  }
}
