/*
 * Keeps a small pool of reusable segments as one lock-free stack per bucket, and each thread picks
 * its bucket by masking its thread id. A bucket is claimed by swapping in EMPTY_SEGMENT and
 * released by storing the new stack head, so take and recycle never block. If the bucket is busy,
 * take allocates a fresh Segment and recycle drops the segment. The head segment's size field
 * holds the byte total of its whole stack.
 */
package app.transport;

import java.util.concurrent.atomic.AtomicReference;

public final class SegmentPool {
  public static final int HASH_BUCKET_COUNT;

  public static final Segment EMPTY_SEGMENT;

  public static final AtomicReference[] hashBuckets;

  static {
    byte[] array = new byte[0];
    EMPTY_SEGMENT = new Segment(array, 0, 0, false);
    
    int processors = Runtime.getRuntime().availableProcessors();
    byte mode = 2;
    int value = processors * mode;
    // highestOneBit of 2*processors-1 is a power of two, so the mask used below is valid. For
    // example, 4 processors give 7 and then 4 buckets, while 1 processor gives 1 bucket.
    int highestOne = Integer.highestOneBit(value - 1);
    HASH_BUCKET_COUNT = highestOne;
    
    AtomicReference[] references = new AtomicReference[highestOne];
    for (int i = 0; i < highestOne; i++) {
      references[i] = new AtomicReference<>();
    }
    hashBuckets = references;
  }

  /**
   * Only a segment unlinked from any list may be recycled, and shared segments are never pooled.
   */
  public static final void recycle(Segment segment) {
    if (segment.next != null || segment.prev != null) {
      throw new IllegalArgumentException("Failed requirement.".toString());
    }
    if (segment.shared) {
      return;
    }
    
    long threadId = Thread.currentThread().getId();
    int mask = HASH_BUCKET_COUNT - 1;
    int index = (int) (threadId & mask);
    
    AtomicReference[] buckets = hashBuckets;
    AtomicReference bucket = buckets[index];
    Segment empty = EMPTY_SEGMENT;
    // The empty segment marks a bucket that another thread is currently using.
    Segment result = (Segment) bucket.getAndSet(empty);
    if (result == empty) {
      return;
    }
    
    int size = 0;
    if (result != null) {
      size = result.size;
    }
    
    // Each pooled segment counts 8192 bytes, and a push happens only while the total is below
    // 65536, so a bucket holds at most 8 segments.
    if (size >= 65536) {
      bucket.set(result);
      return;
    }
    
    segment.next = result;
    segment.pos = 0;
    segment.size = size + 8192;
    bucket.set(segment);
  }

  public static final Segment take() {
    long threadId = Thread.currentThread().getId();
    long mask = HASH_BUCKET_COUNT - 1;
    int index = (int) (threadId & mask);
    
    AtomicReference[] buckets = hashBuckets;
    AtomicReference bucket = buckets[index];
    Segment originalEmpty = EMPTY_SEGMENT;
    
    Segment result = (Segment) bucket.getAndSet(originalEmpty);
    
    if (result == originalEmpty) {
      return new Segment();
    }
    if (result == null) {
      bucket.set(null);
      return new Segment();
    }
    
    // Storing the next segment both pops the head and releases the bucket.
    bucket.set(result.next);
    result.next = null;
    result.size = 0;
    result.limit = 0;
    return result;
  }
}
