// Stand-in for the Navigation SDK's repackaged Primes metric (not served): one system health metric with
// what goes with it; j() starts its builder (xm.e).
package com.google.android.libraries.navigation.internal.xm;

public final class f_2 {
    public final com.google.android.libraries.navigation.internal.aig.aj_2.m_2 metric;
    public final com.google.android.libraries.navigation.internal.aig.l_2.a_2 metricExtension;
    public final com.google.android.libraries.navigation.internal.xg.e metadata;
    public final int debugLogsSize;

    f_2(com.google.android.libraries.navigation.internal.aig.aj_2.m_2 metric,
        com.google.android.libraries.navigation.internal.aig.l_2.a_2 metricExtension,
        com.google.android.libraries.navigation.internal.xg.e metadata, int debugLogsSize) {
        this.metric = metric;
        this.metricExtension = metricExtension;
        this.metadata = metadata;
        this.debugLogsSize = debugLogsSize;
    }

    public static e j() {
        return new e();
    }
}
