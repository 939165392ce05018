package remotecall;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;

/** Play services' RemoteCall, on a connected client and the task source its result completes. */
public interface ClientCall extends RemoteCall<Api.Client, Object> {
}
