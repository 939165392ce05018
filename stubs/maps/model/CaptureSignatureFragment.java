// Stand-in for the Maps SDK's sub-feature of a map feature (not served under this name): its type, id and name.
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.b_2;
import com.google.android.libraries.navigation.internal.nr.c_2;

public abstract class CaptureSignatureFragment extends b_2 {
    public static final Parcelable.Creator<CaptureSignatureFragment> CREATOR = new SubFeatureCreator();

    public final int subFeatureType;
    public final String featureId;
    public final String featureName;

    protected CaptureSignatureFragment(int subFeatureType, String featureId, String featureName) {
        this.subFeatureType = subFeatureType;
        this.featureId = featureId;
        this.featureName = featureName;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int token = c_2.a(out, 20293);
        c_2.a(out, 1, subFeatureType);
        c_2.a(out, 2, featureId, false);
        c_2.a(out, 3, featureName, false);
        c_2.b(out, token);
    }
}
