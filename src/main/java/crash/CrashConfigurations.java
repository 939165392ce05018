/*
 * Immutable CrashConfiguration value returned by buildOrThrow. The constructor takes enablement,
 * sample percentage, debug log size and crash loop listener. The metric extension provider is
 * fixed to null and the monitor override to false. equals, hashCode and toString all cover the
 * same six fields.
 */
package crash;

import com.google.android.libraries.navigation.internal.aab.ar;

public final class CrashConfigurations extends CrashConfiguration {
    public final com.google.android.libraries.navigation.internal.xk.a_2 enablement;
    public final float startupSamplePercentage;
    public final int debugLogsSize;
    public final com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.aig.l_2.a_2> metricExtensionProvider;
    public final ar<AppState> crashLoopListener;
    public final boolean crashLoopMonitorEnabledOverride;

    /**
     * Only four values are parameters: every instance gets a null metricExtensionProvider and a
     * false crashLoopMonitorEnabledOverride. enablement and crashLoopListener must be non-null,
     * because equals and hashCode dereference them directly.
     */
    public CrashConfigurations(
            com.google.android.libraries.navigation.internal.xk.a_2 enablement,
            float startupSamplePercentage,
            int debugLogsSize,
            ar<AppState> crashLoopListener) {
        this.enablement = enablement;
        this.startupSamplePercentage = startupSamplePercentage;
        this.debugLogsSize = debugLogsSize;
        this.metricExtensionProvider = null;
        this.crashLoopListener = crashLoopListener;
        this.crashLoopMonitorEnabledOverride = false;
    }

    @Override
    public final float getStartupSamplePercentage() {
        return this.startupSamplePercentage;
    }

    @Override
    public final int getDebugLogsSize() {
        return this.debugLogsSize;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.xk.a_2 getEnablement() {
        return this.enablement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any CrashConfiguration, not just this class, by reading the other object through
        // its abstract getters, so a different subclass with the same values compares equal.
        if (obj instanceof CrashConfiguration) {
            CrashConfiguration that = (CrashConfiguration) obj;
            // Floats are compared by bit pattern, so NaN equals NaN but 0.0f differs from -0.0f,
            // which keeps equals consistent with hashCode. Only the metric extension provider is
            // compared with a null-aware branch.
            return this.enablement.equals(that.getEnablement())
                    && Float.floatToIntBits(this.startupSamplePercentage)
                    == Float.floatToIntBits(that.getStartupSamplePercentage())
                    && this.debugLogsSize == that.getDebugLogsSize()
                    && (this.metricExtensionProvider == null
                    ? that.getMetricExtensionProvider() == null
                    : this.metricExtensionProvider.equals(that.getMetricExtensionProvider()))
                    && this.crashLoopListener.equals(that.getCrashLoopListener())
                    && this.crashLoopMonitorEnabledOverride == that.isCrashLoopMonitorEnabledOverride();
        }
        return false;
    }

    @Override
    public final ar<AppState> getCrashLoopListener() {
        return this.crashLoopListener;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.aig.l_2.a_2> getMetricExtensionProvider() {
        return this.metricExtensionProvider;
    }

    @Override
    public final boolean isCrashLoopMonitorEnabledOverride() {
        return this.crashLoopMonitorEnabledOverride;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in one field, in the same order and over the
        // same fields as equals. A null provider contributes 0, and the boolean contributes 1231
        // for true or 1237 for false, as Boolean.hashCode does.
        int h = 1;
        h *= 1000003;
        h ^= this.enablement.hashCode();
        h *= 1000003;
        h ^= Float.floatToIntBits(this.startupSamplePercentage);
        h *= 1000003;
        h ^= debugLogsSize;
        h *= 1000003;
        h ^= (this.metricExtensionProvider == null) ? 0 : this.metricExtensionProvider.hashCode();
        h *= 1000003;
        h ^= this.crashLoopListener.hashCode();
        h *= 1000003;
        h ^= this.crashLoopMonitorEnabledOverride ? 1231 : 1237;
        return h;
    }

    @Override
    public final String toString() {
        return "CrashConfigurations{enablement=" + this.enablement
                + ", startupSamplePercentage=" + this.startupSamplePercentage
                + ", debugLogsSize=" + this.debugLogsSize
                + ", metricExtensionProvider=" + this.metricExtensionProvider
                + ", crashLoopListener=" + this.crashLoopListener
                + ", crashLoopMonitorEnabledOverride=" + this.crashLoopMonitorEnabledOverride
                + "}";
    }
}
