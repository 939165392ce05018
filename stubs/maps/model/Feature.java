// Stand-in for the Maps SDK's map feature (not served under this name): a point and its sub-features.
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.b_2;
import com.google.android.libraries.navigation.internal.nr.c_2;

import java.util.List;

public final class Feature extends b_2 {
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();

    public final CoordinateKey position;
    public final List<CaptureSignatureFragment> subFeatures;

    public Feature(CoordinateKey position, List<CaptureSignatureFragment> subFeatures) {
        this.position = position;
        this.subFeatures = subFeatures;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int token = c_2.a(out, 20293);
        c_2.a(out, 1, position, flags, false);
        c_2.d(out, 2, subFeatures, false);
        c_2.b(out, token);
    }
}
