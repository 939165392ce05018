// Stand-in for gRPC's ManagedChannelImplBuilder under the Driver SDK's obfuscated name: collects the target, the
// executor (zze) and the interceptors of a channel, and builds it.
package app.transport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public final class ib_2 extends v9_2 {
  private final String target;
  private final List<d8_2> interceptors = new ArrayList<>();
  private Executor executor;

  ib_2(String target) {
    this.target = target;
  }

  public ib_2 zze(Executor executor) {
    this.executor = executor;
    return this;
  }

  @Override
  public ib_2 zzc(d8_2[] interceptors) {
    this.interceptors.addAll(Arrays.asList(interceptors));
    return this;
  }

  @Override
  public u9_2 zza() {
    return new u9_2(target, executor, interceptors);
  }
}
