/*
 * Holds static collections created once at class load: a weak-keyed map, whose entries can
 * disappear once their keys are garbage collected, two deques and a lock object. Neither
 * WeakHashMap nor ArrayDeque is synchronized by itself.
 */
package app.transport;

import buffers.SizedBuffer;
import java.util.ArrayDeque;
import java.util.WeakHashMap;

public final class TraceRegistry {
  public static final WeakHashMap childSpans;
  public static final ArrayDeque pendingSpans;
  public static final Object lock;
  public static final ArrayDeque recentSpans;

    static {
        new FleetEngineTokenProvider("tiktok_systrace", 1);

        childSpans = new WeakHashMap<>();
        new SizedBuffer(10);
        recentSpans = new ArrayDeque<>();
        pendingSpans = new ArrayDeque<>();
        lock = new Object();
    }
}
