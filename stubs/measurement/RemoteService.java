// Stand-in for a Play services measurement internal (not served): the measurement service's remote interface, as far
// as TaskRunner calls it: the conditional user properties of an origin and property name, for an app.
package measurement;

import android.os.RemoteException;

import java.util.List;

public interface RemoteService {
  List getConditionalProperties(String origin, String propertyName, AppDescriptor app) throws RemoteException;

  List getConditionalPropertiesForApp(String appId, String origin, String propertyName) throws RemoteException;
}
