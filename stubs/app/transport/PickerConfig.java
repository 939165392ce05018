// Stand-in for gRPC's ManagedChannelServiceConfig.MethodInfo as the Driver SDK copies it (not in the tree): the
// service config of one method, which a call carries in its options under KEY: its retry and hedging policies
// (null: none).
package app.transport;

public final class PickerConfig {
  public static final CallOptions.Key<PickerConfig> KEY = CallOptions.Key.create("internal-retry-policy");

  public final RetrySettings retryPolicy;
  public final HedgingPolicy hedgingPolicy;

  public PickerConfig(RetrySettings retryPolicy, HedgingPolicy hedgingPolicy) {
    this.retryPolicy = retryPolicy;
    this.hedgingPolicy = hedgingPolicy;
  }
}
