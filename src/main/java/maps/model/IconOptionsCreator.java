/*
 * Rebuilds an IconOptions from a parcel. Fields 2 to 4 are read as an int type, a binder and a
 * boxed Float, and the binder, if present, is then turned into a DynamicWrapper before
 * construction.
 */
package maps.model;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.a_2;
import com.google.android.libraries.navigation.internal.nx.k_2;
import com.google.android.libraries.navigation.internal.nx.m_2;

public final class IconOptionsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int type = 0;
    IBinder binder = null;
    // The Float is boxed so that a parcel without field 4 yields null rather than 0.
    Float floatValue = null;
    DynamicWrapper dynamicWrapper = null;
    int end = a_2.a(in);
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (header & 0xFFFF) {
        case 2:
          type = a_2.d(in, header);
          break;
        case 3:
          binder = a_2.g(in, header);
          break;
        case 4:
          floatValue = a_2.h(in, header);
          break;
        default:
          a_2.n(in, header);
          // This continue behaves like break, because the switch is the last statement in the loop
          // body.
          continue;
      }
    }
    a_2.m(in, end);
    // If field 3 was absent, the icon is built with a null DynamicWrapper.
    if (binder != null) {
      // Use the local object wrapper when available, otherwise a proxy over the binder.
      IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
      k_2 wrapper = iInterface instanceof k_2 ? (k_2) iInterface : new m_2(binder);
      dynamicWrapper = new DynamicWrapper(wrapper);
    }
    return new IconOptions(type, dynamicWrapper, floatValue);
  }

  @Override
  public final Object[] newArray(int size) {
    return new IconOptions[size];
  }
}
