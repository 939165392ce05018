// Stand-in for the buffer that the Primes/Tiktok trace registry (app.transport.TraceRegistry) creates with a
// capacity (not in the tree): a list made with that capacity; nothing in the tree adds to it yet.
package buffers;

import java.util.ArrayList;

public final class SizedBuffer extends ArrayList<Object> {
  public final int capacity;

  public SizedBuffer(int capacity) {
    super(capacity);
    this.capacity = capacity;
  }
}
