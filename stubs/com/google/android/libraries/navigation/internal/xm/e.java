// Stand-in for the Navigation SDK's repackaged Primes metric builder (not served): sets the metric, its
// extension, metadata and debug log size; a() builds the xm.f_2.
package com.google.android.libraries.navigation.internal.xm;

public final class e {
    private com.google.android.libraries.navigation.internal.aig.aj_2.m_2 metric;
    private com.google.android.libraries.navigation.internal.aig.l_2.a_2 metricExtension;
    private com.google.android.libraries.navigation.internal.xg.e metadata;
    private int debugLogsSize;

    e() {
    }

    public e a(com.google.android.libraries.navigation.internal.aig.aj_2.m_2 metric) {
        this.metric = metric;
        return this;
    }

    public e a(com.google.android.libraries.navigation.internal.aig.l_2.a_2 metricExtension) {
        this.metricExtension = metricExtension;
        return this;
    }

    public e a(com.google.android.libraries.navigation.internal.xg.e metadata) {
        this.metadata = metadata;
        return this;
    }

    public e a(int debugLogsSize) {
        this.debugLogsSize = debugLogsSize;
        return this;
    }

    public f_2 a() {
        if (metric == null) {
            throw new IllegalStateException("Missing required properties: metric");
        }
        return new f_2(metric, metricExtension, metadata, debugLogsSize);
    }
}
