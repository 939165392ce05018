package crash;

public final class CrashConfigurationBuilder extends CrashConfigurationBuilderBase {
  public float startupSamplePercentage;
  public int debugLogsSize;
  public com.google.android.libraries.navigation.internal.xk.a_2 enablement;
  // Passed on as the crash loop listener of the built configuration.
  public com.google.android.libraries.navigation.internal.aab.ar<AppState> metricExtensionProvider =
      com.google.android.libraries.navigation.internal.aab.ar.b(null);
  // Bit 1: startupSamplePercentage, bit 2: debugLogsSize, bit 4: crashLoopMonitorEnabledOverride.
  public byte setFlags;
}
