/*
 * Forwarding call handle that ties its channel state to a reference registered in a shared queue
 * and map when constructed. cancelAndRetry clears that reference, then shuts the wrapped channel
 * down at once and returns it.
 */
package app.transport;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class ReferenceCleaner extends ForwardingCallFuture {
    public static final ReferenceQueue referenceQueue = new ReferenceQueue();
    public static final Logger logger = Logger.getLogger(ReferenceCleaner.class.getName());
    public static final ConcurrentHashMap referenceMap = new ConcurrentHashMap();
    public final ChannelReference tracker;

    public ReferenceCleaner(ChannelState channelState) {
        super(channelState);
        this.tracker = new ChannelReference(this, channelState, referenceQueue, referenceMap);
    }


    @Override
    public final CallFuture cancelAndRetry() {
        ChannelReference reference = this.tracker;
        // getAndSet lets only the first caller clear the reference, even when several threads
        // cancel at once.
        if(!reference.cleared.getAndSet(true)) {
            reference.clear();
        }
        CallFuture delegate = this.delegate;
        ((ChannelState) delegate).shutdownNow();
        return delegate;
    }
}
