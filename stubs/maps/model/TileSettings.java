// Stand-in for the Maps SDK's tile overlay options (not served under this name): visibility, z-index, fade-in and transparency.
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.b_2;
import com.google.android.libraries.navigation.internal.nr.c_2;

public final class TileSettings extends b_2 {
    public static final Parcelable.Creator<TileSettings> CREATOR = new PairedValuesCreator();

    public final boolean visible;
    public final float zIndex;
    public final boolean fadeIn;
    public final float transparency;

    public TileSettings(boolean visible, float zIndex, boolean fadeIn, float transparency) {
        this.visible = visible;
        this.zIndex = zIndex;
        this.fadeIn = fadeIn;
        this.transparency = transparency;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int token = c_2.a(out, 20293);
        // Field 2 stays unwritten here: the SDK's tile overlay options put the tile provider's
        // binder there.
        c_2.a(out, 3, visible);
        c_2.a(out, 4, zIndex);
        c_2.a(out, 5, fadeIn);
        c_2.a(out, 6, transparency);
        c_2.b(out, token);
    }
}
