// Stand-in for a Driver SDK internal (Phenotype client) that the copied PhenotypeFlagClient names: the remote calls
// that read a config package's flags (get), query it (query) and write a value (put, kind 3) in Play services'
// Phenotype service. The tree holds only the delete call (FleetEngineTokenProvider.accept); the other calls'
// transactions are not in it and the service can't be had here, so each call fails its task as an API that is not
// connected.
package app.transport;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import remotecall.ClientCall;

public final class PhenotypeRemoteCall implements ClientCall {
  public final String key;
  public final String[] values;
  public final byte[] value;
  public final int kind;

  public PhenotypeRemoteCall(String key) {
    this(key, null, null, 0);
  }

  public PhenotypeRemoteCall(String key, String[] values) {
    this(key, values, null, 1);
  }

  public PhenotypeRemoteCall(String key, byte[] value, int kind) {
    this(key, null, value, kind);
  }

  private PhenotypeRemoteCall(String key, String[] values, byte[] value, int kind) {
    this.key = key;
    this.values = values;
    this.value = value;
    this.kind = kind;
  }

  @Override
  public void accept(Api.Client client, Object source) {
    ((TaskCompletionSource) source).setException(
        new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Phenotype call " + kind + " for " + key)));
  }
}
