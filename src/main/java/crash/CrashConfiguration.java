/*
 * Abstract crash configuration whose builder() hands back a builder preset with a startup sample
 * percentage of 100, a debug log size of 100 and DEFAULT enablement, so buildOrThrow on an
 * untouched builder succeeds. b() reports the metric as enabled for EXPLICITLY_ENABLED or DEFAULT
 * enablement and a() reports Integer.MAX_VALUE; subclasses supply the getters.
 */
package crash;

import com.google.android.libraries.navigation.internal.aab.ar;

public abstract class CrashConfiguration implements com.google.android.libraries.navigation.internal.xk.b_2 {

  public static final CrashConfigurationBuilder builder() {
    CrashConfigurationBuilder b = new CrashConfigurationBuilder();
    b.startupSamplePercentage = 100F;
    // flags holds only bit 1 here; the later assignment ORs in bits 2 and 4, giving 0x7, which is
    // the exact value buildOrThrow requires.
    byte flags = b.setFlags |= 1;
    com.google.android.libraries.navigation.internal.xk.a_2 enablement =
        com.google.android.libraries.navigation.internal.xk.a_2.DEFAULT;
    if (enablement == null) {
      throw new NullPointerException("Null enablement");
    }
    b.enablement = enablement;
    b.debugLogsSize = 100;
    b.setFlags = (byte) ((byte) (flags | 2) | 4);
    return b;
  }

  @Override
  public final boolean b() {
    com.google.android.libraries.navigation.internal.xk.a_2 enablement = getEnablement();
    // Any other enablement value, including null, makes b() return false.
    return enablement == com.google.android.libraries.navigation.internal.xk.a_2.EXPLICITLY_ENABLED
         || enablement == com.google.android.libraries.navigation.internal.xk.a_2.DEFAULT;
  }


  @Override
  public final int a()
  {
    return Integer.MAX_VALUE;
  }

  public abstract float getStartupSamplePercentage();
  public abstract int getDebugLogsSize();
  public abstract com.google.android.libraries.navigation.internal.xk.a_2 getEnablement();



 public abstract ar<AppState> getCrashLoopListener();

  
  public abstract com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.aig.l_2.a_2>
      getMetricExtensionProvider();



  public abstract boolean isCrashLoopMonitorEnabledOverride();
}
