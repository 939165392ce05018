// Stand-in for the Navigation SDK's built Clearcut event (not served): the event message with its bytes, its
// log context and the experiment data it is sent with.
package com.google.android.libraries.navigation.internal.ni;

import com.google.android.libraries.navigation.internal.ahc.a_2;
import com.google.android.libraries.navigation.internal.nj.y_2;
import com.google.android.libraries.navigation.internal.on.f_2;

public final class BuiltLogEvent {
    public final y_2 context;
    public final a_2.a_3 event;
    public final byte[] eventBytes;
    public final int[] testCodes;
    public final String[] mendelPackages;
    public final int[] experimentIds;
    public final byte[][] experimentTokensBytes;
    public final f_2[] experimentTokens;
    public final boolean addPhenotype;
    public final String[] tags;
    public final int qosTier;

    public BuiltLogEvent(y_2 context, a_2.a_3 event, byte[] eventBytes, int[] testCodes, String[] mendelPackages,
            int[] experimentIds, byte[][] experimentTokensBytes, f_2[] experimentTokens, boolean addPhenotype,
            String[] tags, int qosTier) {
        this.context = context;
        this.event = event;
        this.eventBytes = eventBytes;
        this.testCodes = testCodes;
        this.mendelPackages = mendelPackages;
        this.experimentIds = experimentIds;
        this.experimentTokensBytes = experimentTokensBytes;
        this.experimentTokens = experimentTokens;
        this.addPhenotype = addPhenotype;
        this.tags = tags;
        this.qosTier = qosTier;
    }
}
