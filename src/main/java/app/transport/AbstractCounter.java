/*
 * Counts hits per int key under one lock, capping the total across all keys at 50. Each key maps
 * to a LongSparseArray whose entry 0 holds a one-element long array that incrementBucket bumps.
 * The name constructor refuses a name already present in the registry. The copy constructor moves
 * another counter's buckets and count into the new one and leaves the other empty. toString
 * renders every bucket while holding the same lock.
 */
package app.transport;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;
import text.Builders;

public class AbstractCounter {
    public final Object lock;
    /**
     * Maps int keys to LongSparseArray buckets. The copy constructor replaces the whole array, so
     * read it only while holding lock.
     */
    public SparseArrayCompat buckets;
    public int count;
    public final CounterRegistry registry;
    public final String name;

    /**
     * Swaps buckets with other while holding other's lock. The new counter takes other's data and
     * count. Other receives this counter's fresh empty array, and its count is reset to zero.
     */
    public AbstractCounter(CounterRegistry registry, AbstractCounter other) {
        this(registry, other.name);
        synchronized (other.lock) {
            this.count = other.count;
            SparseArrayCompat previous = this.buckets;
            this.buckets = other.buckets;
            other.buckets = previous;
            other.count = 0;
        }
    }

    public final void incrementBucket(int i) {
        synchronized (this.lock) {
            LongSparseArray bucket = (LongSparseArray) this.buckets.get(i, null);
            if (bucket == null) {
                bucket = new LongSparseArray<>();
                this.buckets.put(i, bucket);
            }
            // The cap of 50 applies to the total across all keys, not to each key. A key first
            // seen after the cap still gets its empty bucket created above, so it prints as "key
            // -> [], ".
            int current = this.count;
            // Counting stops once 50 increments have been recorded.
            if (current < 50) {
                this.count = current + 1;
                long[] counts = (long[]) bucket.get(0L, null);
                if (counts == null) {
                    counts = new long[]{0};
                    bucket.put(0L, counts);
                }
                counts[0] = counts[0] + 1;
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = Builders.builderOf("AbstractCounter(");
        sb.append(this.name);
        sb.append(")[");
        synchronized (this.lock) {
            for (int i = 0; i < this.buckets.size(); i++) {
                LongSparseArray bucket = (LongSparseArray) this.buckets.valueAt(i);
                sb.append(this.buckets.keyAt(i));
                sb.append(" -> [");
                for (int j = 0; j < bucket.size(); j++) {
                    sb.append(bucket.keyAt(j));
                    sb.append(" = ");
                    // Each value is a one-element long array, so index 0 holds the count. For
                    // example, key 3 incremented twice prints as 3 -> [0 = 2, ], .
                    sb.append(((long[]) bucket.valueAt(j))[0]);
                    sb.append(", ");
                }
                sb.append("], ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public AbstractCounter(CounterRegistry registry, String name) {
        this.registry = registry;
        this.lock = new Object();
        this.buckets = new SparseArrayCompat<>();
        // Only reads registry.counters. Nothing here adds this counter to the registry.
        if (!registry.counters.containsKey(name)) {
            this.name = name;
            return;
        }
        throw new IllegalStateException("counter/histogram already exists: ".concat(name));
    }
}
