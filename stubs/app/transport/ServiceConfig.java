// Stand-in for gRPC's ManagedChannelServiceConfig as the Driver SDK copies it (not in the tree): a channel's service
// config: the config of each method by its full name, a default for the others (null: none), and the retry
// throttling shared by the channel's calls (retryLimiter; null: none).
package app.transport;

import java.util.Map;

public final class ServiceConfig {
  public final Map<String, PickerConfig> methodConfigs;
  public final PickerConfig defaultMethodConfig;
  public final Throttle retryLimiter;

  public ServiceConfig(Map<String, PickerConfig> methodConfigs, PickerConfig defaultMethodConfig, Throttle retryLimiter) {
    this.methodConfigs = methodConfigs;
    this.defaultMethodConfig = defaultMethodConfig;
    this.retryLimiter = retryLimiter;
  }

  public PickerConfig getMethodConfig(Stream method) {
    PickerConfig config = methodConfigs.get(method.fullMethodName);
    return config != null ? config : defaultMethodConfig;
  }
}
