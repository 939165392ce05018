// Stand-in for the Maps SDK's line cap (not served under this name): a cap type with an optional bitmap and its reference width.
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.b_2;
import com.google.android.libraries.navigation.internal.nr.c_2;

public class IconOptions extends b_2 {
    public static final Parcelable.Creator<IconOptions> CREATOR = new IconOptionsCreator();

    public final int type;
    public final DynamicWrapper bitmap;
    public final Float refWidth;

    public IconOptions(int type, DynamicWrapper bitmap, Float refWidth) {
        this.type = type;
        this.bitmap = bitmap;
        this.refWidth = refWidth;
    }

    /** The cap as it is written to a parcel. */
    public final IconOptions x() {
        return this;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int token = c_2.a(out, 20293);
        c_2.a(out, 2, type);
        c_2.a(out, 3, bitmap == null ? null : bitmap.wrapper.asBinder(), false);
        c_2.a(out, 4, refWidth, false);
        c_2.b(out, token);
    }
}
