/*
 * Turns a CrashConfigurationBuilder into a CrashConfigurations, or throws IllegalStateException
 * whose message lists every missing property.
 */
package crash;

import com.google.android.libraries.navigation.internal.aab.au;

public   abstract class CrashConfigurationBuilderBase {

   public final CrashConfigurations buildOrThrow() {
    // Any subclass other than CrashConfigurationBuilder fails here with ClassCastException.
    CrashConfigurationBuilder impl= ((CrashConfigurationBuilder) this);
    // All three flag bits must be set (exactly 0x7) and enablement must be non-null; otherwise
    // control falls through to building the list of what is missing.
    if (impl.setFlags == 0x7 && impl.enablement != null) {

         CrashConfigurations result =    new CrashConfigurations(impl.enablement ,impl.startupSamplePercentage,impl.debugLogsSize   , impl.metricExtensionProvider
                 );
      float f = result.getStartupSamplePercentage();
      // The accepted range is greater than 0 and at most 100, checked on the built object: 0 and
      // 100.5 fail the check, while 100 passes.
      au.a(f > 0 && f <= 100, "StartupSamplePercentage should be a floating number > 0 and <= 100.");
      return result;
    }
    // Each missing name is appended with a leading space. For example, flags 0x5 with enablement
    // set yield only " debugLogsSize".
    StringBuilder missing = new StringBuilder();
    if (impl.enablement == null) {
      missing.append(" enablement");
    }
    if ((impl.setFlags & 0x1) == 0) {
      missing.append(" startupSamplePercentage");
    }
    if ((impl.setFlags & 0x2) == 0) {
      missing.append(" debugLogsSize");
    }

    if ((impl.setFlags&0x4 )== 0) {
      missing.append(" crashLoopMonitorEnabledOverride");
    }
    throw new IllegalStateException(androidx.appcompat.widget.a_2.k("Missing required properties:", String.valueOf(missing)));
  }
}
