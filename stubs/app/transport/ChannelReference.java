// Stand-in for gRPC's ManagedChannelOrphanWrapper.ManagedChannelReference as the Driver SDK copies it (not in the
// tree): a weak reference to a channel's wrapper, kept in the map of live channels until the channel is shut down
// (cleared). A wrapper collected while its reference is still in the map was never shut down: that is logged when
// the queue is next cleaned.
package app.transport;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

public final class ChannelReference extends WeakReference<ReferenceCleaner> {
  public final AtomicBoolean cleared = new AtomicBoolean();
  private final ReferenceQueue<ReferenceCleaner> queue;
  private final ConcurrentHashMap<ChannelReference, ChannelReference> references;
  private final String channelDescription;

  public ChannelReference(ReferenceCleaner wrapper, ChannelState channel, ReferenceQueue queue,
      ConcurrentHashMap references) {
    super(wrapper, queue);
    this.queue = queue;
    this.references = references;
    this.channelDescription = String.valueOf(channel);
    references.put(this, this);
    cleanQueue(queue);
  }

  /** The channel was shut down: it is no longer watched. */
  @Override
  public void clear() {
    super.clear();
    references.remove(this);
    cleanQueue(queue);
  }

  /** Logs each collected wrapper whose channel was never shut down, and forgets it; returns how many. */
  public static int cleanQueue(ReferenceQueue<ReferenceCleaner> queue) {
    int orphans = 0;
    Reference<? extends ReferenceCleaner> collected;
    while ((collected = queue.poll()) != null) {
      ChannelReference reference = (ChannelReference) collected;
      reference.references.remove(reference);
      if (!reference.cleared.get()) {
        orphans++;
        ReferenceCleaner.logger.log(Level.SEVERE, "Previous channel " + reference.channelDescription
            + " was garbage collected without being shut down! Make sure to call shutdown()/shutdownNow()");
      }
    }
    return orphans;
  }
}
