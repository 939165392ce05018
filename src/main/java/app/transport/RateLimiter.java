/*
 * Token counter kept in thousandths: it starts full, and each tryAcquire removes one whole token
 * and reports whether the count stays above half capacity. The count is an AtomicInteger updated
 * by a compare-and-set loop, so concurrent callers do not lose decrements.
 */
package app.transport;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class RateLimiter
{
    public final AtomicInteger tokens;
    public final int refillRate;
    public final int capacity;
    public final int halfCapacity;
    
    public RateLimiter(final float maxTokens, final float rate) {
        this.tokens = new AtomicInteger();
        // Values are scaled by 1000 so fractional tokens survive as ints: 2.5 tokens becomes 2500.
        this.refillRate = (int)(rate * 1000.0f);
        this.capacity = (int)(maxTokens * 1000.0f);
        this.halfCapacity = this.capacity / 2;
        this.tokens.set(this.capacity);
    }
    
    public final boolean tryAcquire() {
        int value;
        int n;
        int max;
        do {
            value = this.tokens.get();
            // When empty, fail without changing the count.
            if (value == 0) {
                return false;
            }
            n = value - 1000;
            // Clamped at zero, so a partial token of 500 drops to 0 rather than -500.
            max = Math.max(n, 0);
        } while (!this.tokens.compareAndSet(value, max));
        // With capacity 10000 (half 5000), going from 10000 to 9000 returns true; going from 6000
        // to 5000 returns false.
        return n > this.halfCapacity;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Equality and hash use capacity and refillRate, not the current count.
        return this == o || (o instanceof RateLimiter && this.capacity == ((RateLimiter)o).capacity && this.refillRate == ((RateLimiter)o).refillRate);
    }
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.capacity, this.refillRate });
    }
}
