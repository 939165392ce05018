/*
 * Rebuilds a Feature from a parcel by reading tagged fields until the parcel position reaches the
 * end value returned by a_2.a. It keeps a CoordinateKey from field 1 and a
 * CaptureSignatureFragment list from field 2. It then passes that end value to a_2.m and builds
 * the Feature.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.a_2;

import java.util.ArrayList;

public final class FeatureCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) 
  { 
    CoordinateKey marker = null;
    ArrayList<CaptureSignatureFragment> subFeatures = null;
     
    int token = a_2.a(parcel);
    
    while (parcel.dataPosition() < token){
          int readStart = parcel.readInt();
        // The low 16 bits of each header are the field id; a field that never appears leaves
        // marker or subFeatures null.
        switch((char)('\uFFFF' & readStart)) 
        {
        default:
         a_2.n(parcel, readStart);
         break;
        case '\001':
           marker = (CoordinateKey)a_2.a(parcel, readStart, CoordinateKey.CREATOR);
          break;
        case '\002':
           subFeatures = a_2.b(parcel, readStart, CaptureSignatureFragment.CREATOR);
          break;
        }
    }
   a_2.m(parcel, token);
   return new Feature(marker, subFeatures);
  } // createFromParcel

    @Override
    public final  Object[] newArray(int size) { return new Feature[size]; }
}//FeatureCreator
