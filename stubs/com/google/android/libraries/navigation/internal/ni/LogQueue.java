// Stand-in for the Navigation SDK's Clearcut event queue (not served). Clearcut sends to Google's servers; this
// queue sends nothing: it runs the event's interceptors and keeps each event they let through, built, in memory
// (sent()). An event an interceptor drops is answered with status 1.
package com.google.android.libraries.navigation.internal.ni;

import com.google.android.libraries.navigation.internal.nm.ae_2;
import com.google.android.libraries.navigation.internal.nm.u_2;

import java.util.ArrayList;
import java.util.List;

public class LogQueue {
    private final List<BuiltLogEvent> sent = new ArrayList<>();

    public u_2<ae_2> enqueue(AbstractLogEventBuilder<?, ?> builder) {
        AbstractLogEventBuilder<?, ?> intercepted = builder.applyCallbacks();
        if (intercepted == null) {
            return new u_2<>(new ae_2(1));
        }
        BuiltLogEvent event = intercepted.buildLogEvent();
        synchronized (sent) {
            sent.add(event);
        }
        return new u_2<>(ae_2.a);
    }

    public List<BuiltLogEvent> sent() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }
}
