/*
 * Wraps an r_2 remote object so that wrappers can be compared and hashed through calls on it,
 * turning any RemoteException into a RuntimeRemoteException.
 */
package maps.model;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.libraries.navigation.internal.nq.bn_2;
import com.google.android.libraries.navigation.internal.om.r_2;

public final class RemoteIdWrapper {
  public final r_2 remote;

  public RemoteIdWrapper(r_2 remote) {
    // The argument is stored only after it has passed through bn_2.a.
    this.remote = bn_2.a(remote);
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof RemoteIdWrapper)) {
      return false;
    } else {
      try {
        // Equality is decided by remote.a applied to the other wrapper's remote.
        return remote.a(((RemoteIdWrapper) other).remote);
      } catch (RemoteException e) {
        throw new RuntimeRemoteException(e);
      }
    }
  }

  @Override
  public final int hashCode() {
    try {
      // Each hash calls remote.e(), so even a HashMap lookup can throw RuntimeRemoteException.
      return remote.e();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }
}
