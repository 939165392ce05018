/*
 * Parcelable holder for an object-wrapper binder. The constructor turns an IBinder into a k_2 and
 * wraps it in a DynamicWrapper. writeToParcel writes that wrapper's binder back as field 2.
 */
package maps.model;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.b_2;
import com.google.android.libraries.navigation.internal.nr.c_2;
import com.google.android.libraries.navigation.internal.nx.k_2;
import com.google.android.libraries.navigation.internal.nx.m_2;

public final class WrappedBinder extends b_2{
    public static final Parcelable.Creator<WrappedBinder>CREATOR = new WrappedBinderCreator(); 
    public final DynamicWrapper wrapper;
    public WrappedBinder(IBinder binder){
       k_2 k; 
        // A null binder gives a null k_2, which is passed straight to DynamicWrapper.
        if (binder == null) k = null;
        else {
            // Use the local IObjectWrapper if present, otherwise a proxy over the binder.
            IInterface inter = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (inter instanceof k_2) { 
                k = (k_2) inter;
            } else { 
               // queryLocalInterface returns null when the binder does not host this descriptor
               // locally, for example across processes, so in that case m_2 is built over the raw
               // binder.
               k = new m_2( binder);
            }
        }  
        this.wrapper = new DynamicWrapper(k);
    }

    public void writeToParcel(Parcel dest, int flags) {
      int token = c_2.a(dest, 20293);
      c_2.a(dest, 2,  wrapper.wrapper.asBinder(), false);
      c_2.b(dest, token);
    } 
  }
