// Stand-in for the Maps SDK's creator of a wrapped binder (not served under this name).
package maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.a_2;

/**
 * Builds WrappedBinder from the parcel's field 2; without that field its binder is null.
 */
public final class WrappedBinderCreator implements Parcelable.Creator<WrappedBinder> {
    @Override
    public WrappedBinder createFromParcel(Parcel parcel) {
        IBinder binder = null;
        int end = a_2.a(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((header & 0xFFFF) == 2) {
                binder = a_2.g(parcel, header);
            } else {
                a_2.n(parcel, header);
            }
        }
        a_2.m(parcel, end);
        return new WrappedBinder(binder);
    }

    @Override
    public WrappedBinder[] newArray(int size) {
        return new WrappedBinder[size];
    }
}
