/*
 * Wraps a p_2 remote object so that it can be unwrapped, compared and hashed through calls on that
 * object. Any RemoteException those calls raise is rethrown as a RuntimeRemoteException.
 */
package maps.model;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.libraries.navigation.internal.nq.bn_2;
import com.google.android.libraries.navigation.internal.nx.o_2;
import com.google.android.libraries.navigation.internal.om.p_2;

public final class RemoteHandleWrapper {
  public final p_2 remote;

  public RemoteHandleWrapper(p_2 remote) {
    // The argument is stored only after it has passed through bn_2.a.
    this.remote = bn_2.a(remote);
  }

  public final Object unwrap() {
    Object obj;
    try {
      // Takes the value returned by remote.g() and hands it to o_2.a, which produces the returned
      // object.
      obj = o_2.a(remote.g());
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
    return obj;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof RemoteHandleWrapper)) {
      return false;
    } else {
      try {
        // A non-wrapper or null is never equal. Otherwise, equality is whatever remote.a returns
        // for the other wrapper's remote.
        return remote.a(((RemoteHandleWrapper) other).remote);
      } catch (RemoteException e) {
        throw new RuntimeRemoteException(e);
      }
    }
  }

  @Override
  public final int hashCode() {
    try {
      return remote.f();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }
}
