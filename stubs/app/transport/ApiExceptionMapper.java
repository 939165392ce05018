// Stand-in for a Driver SDK internal (Phenotype client) that the copied PhenotypeFlagClient names: turns a Play
// services ApiException of a Phenotype call into the client's own failure, zzgm with the call's status code.
package app.transport;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.transportation_driver.zzgm;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ApiExceptionMapper implements AsyncFunction<ApiException, Object> {
  public static final ApiExceptionMapper INSTANCE = new ApiExceptionMapper();

  @Override
  public ListenableFuture<Object> apply(ApiException exception) {
    return Futures.immediateFailedFuture(new zzgm(exception.getStatusCode(), exception.getMessage(), exception));
  }
}
