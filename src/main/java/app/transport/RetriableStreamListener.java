/*
 * Listens to one substream (a single attempt) of a `RetriableStream` and decides what that
 * attempt's events mean for the whole call. Headers commit the attempt. Headers, messages and
 * readiness reach the application, through `listenerExecutor`, only when this substream is the
 * committed winner. On close, the attempt is either retried or committed and closed. A retry can
 * be transparent, a new hedge, or a backoff or pushback-delayed attempt. Shared `RetryState` is
 * replaced wholesale under `stream.lock`, never edited.
 */
package app.transport;

import com.google.android.gms.internal.transportation_driver.zzarc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class RetriableStreamListener implements ClientStreamListener {
    public final Substream substream;

    public final RetriableStream stream;

    public RetriableStreamListener(RetriableStream retriableStream, Substream substream) {
        this.stream = retriableStream;
        this.substream = substream;
    }

    @Override
    public final void onHeaders(ConnectionState metadata) {
        // Receiving headers commits this attempt. The check below confirms it actually became the
        // winner before anything is forwarded.
        RetriableStream.commit(this.stream, this.substream);
        RetryState rs = this.stream.state;

        if (rs.winningSubstream == this.substream) {
            Throttle throttle = this.stream.throttle;
            if (throttle != null) {
                // A success refills the throttle by tokenRatio, capped at maxTokens.
                int current;
                int max;
                do {
                    // The loop re-reads and retries the CAS if another thread changed the count
                    // meanwhile. With 9 tokens, ratio 2 and max 10, it stores 10.
                    current = throttle.tokenCount.get();
                    max = throttle.maxTokens;
                    if (current == max) {
                        break;
                    }
                } while (!throttle.tokenCount.compareAndSet(current, Math.min(throttle.tokenRatio + current, max)));
            }

            Executor2 taskDispatcher = this.stream.listenerExecutor;
            // Every forwarding to the application listener in this class uses enqueue followed by
            // drain on `listenerExecutor`.
            taskDispatcher.enqueue(new ContextRunnable(22, this, metadata));
            taskDispatcher.drain();
        }
    }

    @Override
    public final void onMessage(CodedStreamReader message) {
        RetryState rs = this.stream.state;

        checks.ComposeLambdas.checkState("Headers should be received prior to messages.", rs.winningSubstream != null);

        // Messages from attempts that lost the commit are dropped silently.
        if (rs.winningSubstream != this.substream) {
            return;
        }

        Executor2 taskDispatcher = this.stream.listenerExecutor;
        taskDispatcher.enqueue(new ContextRunnable(24, this, message));
        taskDispatcher.drain();
    }

    @Override
    public final void onClose(Metadata status, ProcessingResult rpcProgress, ConnectionState metadata) {
        Integer pushbackMillis = null;

        // The closed flag and the drained set change under the lock. RetryState is replaced,
        // never mutated, because its collections are unmodifiable.
        synchronized (this.stream.lock) {
            RetriableStream rm = this.stream;

            RetryState rs = rm.state;
            Substream substream2 = this.substream;

            substream2.closed = true;

            // A closed substream is removed from the drained set, with a fresh unmodifiable copy
            // built in place of the old one.
            if (rs.drainedSubstreams.contains(substream2)) {
                Collection collection = new ArrayList(rs.drainedSubstreams);
                collection.remove(substream2);
                rs = new RetryState(rs.buffer, Collections.unmodifiableCollection(collection), rs.activeHedges, rs.winningSubstream, rs.cancelled, rs.passThrough, rs.hedgingFrozen, rs.hedgingAttemptCount);
            }

            rm.state = rs;

            // The status code of each closed attempt is recorded as a string in
            // `closedSubstreamsInsight`, while the lock is still held.
            this.stream.closedSubstreamsInsight.entries.add(String.valueOf(status.code));
        }

        // An attempt that overflowed the replay buffer cannot be replayed, so it is committed and
        // closed with no retry.
        if (this.substream.bufferLimitExceeded) {
            RetriableStream.commit(this.stream, this.substream);

            if (this.stream.state.winningSubstream == this.substream) {
                Executor2 taskDispatcher = this.stream.listenerExecutor;

                taskDispatcher.enqueue(new CloseTask(this, status, rpcProgress, metadata, 0));
                taskDispatcher.drain();
            }

            return;
        }

        // Each MISCARRIED close increments a stream-wide counter. The 1001st one stops retrying
        // and closes with `INTERNAL` instead.
        if (rpcProgress == ProcessingResult.MISCARRIED && this.stream.transparentRetryCount.incrementAndGet() > 1000) {
            RetriableStream.commit(this.stream, this.substream);

            if (this.stream.state.winningSubstream == this.substream) {
                Metadata status2 = Metadata.INTERNAL.withDescription("Too many transparent retries. Might be a bug in gRPC").withCause(new zzarc(null, status));
                Executor2 taskDispatcher = this.stream.listenerExecutor;

                taskDispatcher.enqueue(new CloseTask(this, status2, rpcProgress, metadata, 1));
                taskDispatcher.drain();
            }

            return;
        }

        // Retries are considered only while no attempt has been committed.
        if (this.stream.state.winningSubstream == null) {
            // MISCARRIED is always retried transparently. REFUSED is retried only once per stream,
            // because the CAS flips `noMoreTransparentRetry` from false to true only once.
            boolean shouldRetry = rpcProgress == ProcessingResult.MISCARRIED || (rpcProgress == ProcessingResult.REFUSED && this.stream.noMoreTransparentRetry.compareAndSet(false, true));

            if (shouldRetry) {
                // The new attempt is created with this attempt's `previousAttempts` unchanged.
                Substream substream2 = this.stream.createSubstream(this.substream.previousAttempts, true);
                RetriableStream rm = this.stream;

                if (rm.isHedging) {
                    boolean commit = false;

                    synchronized (rm.lock) {
                        RetriableStream rm2 = this.stream;
                        RetryState rs = rm2.state;
                        Substream substream3 = this.substream;
                        // With hedging, the new substream takes this one's place among the active
                        // hedges.
                        Collection collection = new ArrayList(rs.activeHedges);

                        collection.remove(substream3);
                        collection.add(substream2);
                        rm2.state = new RetryState(rs.buffer, rs.drainedSubstreams, Collections.unmodifiableCollection(collection), rs.winningSubstream, rs.cancelled, rs.passThrough, rs.hedgingFrozen, rs.hedgingAttemptCount);

                        RetriableStream rm3 = this.stream;
                        boolean t = rm3.hasPotentialHedging(rm3.state);

                        // The replacement is committed at once only if no further hedges can start
                        // and it is the sole active hedge.
                        if (t || this.stream.state.activeHedges.size() != 1) {
                            commit = false;
                        } else {
                            commit = true;
                        }
                    }

                    if (commit) {
                        RetriableStream.commit(this.stream, substream2);
                    }
                } else {
                    RetrySettings committed = rm.retryPolicy;

                    // Without a retry policy, or with `maxAttempts` 1, nothing can follow, so the
                    // replacement is committed immediately.
                    if (committed == null || committed.maxAttempts == 1) {
                        RetriableStream.commit(rm, substream2);
                    }
                }

                // The replacement starts on `callExecutor`, and this close is not reported to the
                // application.
                this.stream.callExecutor.execute(new ContextRunnable(23, this, substream2));
                return;
            } else if (rpcProgress == ProcessingResult.DROPPED) {
                RetriableStream rm2 = this.stream;
                if (rm2.isHedging) {
                    rm2.freezeHedging();
                }
            } else {
                // Any other outcome disables transparent retries for the rest of the stream.
                this.stream.noMoreTransparentRetry.set(true);

                RetriableStream rm3 = this.stream;

                if (rm3.isHedging) {
                    // A pushback header that does not parse as an integer becomes -1, which the
                    // checks below treat like a negative pushback.
                    String value = (String) metadata.get(RetriableStream.PUSHBACK_KEY);
                    if (value != null) {
                        try {
                            pushbackMillis = Integer.valueOf(value);
                        } catch (NumberFormatException e) {
                            pushbackMillis = -1;
                        }
                    }

                    boolean isFatal = !this.stream.hedgingPolicy.nonFatalStatusCodes.contains(status.code);
                    // Only when a throttle exists, and the code is non-fatal or the pushback is
                    // negative, is a failure recorded. `stopRetry` is true when `recordFailure()`
                    // returns false.
                    boolean stopRetry = this.stream.throttle != null ? (!isFatal || (pushbackMillis != null && pushbackMillis.intValue() < 0)) ? !this.stream.throttle.recordFailure() : false : false;

                    if (!isFatal && !stopRetry) {
                        shouldRetry = true;
                    } else {
                        shouldRetry = false;
                    }

                    if (shouldRetry) {
                        RetriableStream.pushbackHedging(this.stream, pushbackMillis);
                    }

                    // This attempt leaves the active hedges. When hedging continues and more
                    // hedges are possible or still running, the method returns without closing.
                    // Otherwise it falls through to commit.
                    synchronized (this.stream.lock) {
                        RetriableStream rm4 = this.stream;
                        RetryState hedging = rm4.state;
                        Substream substream4 = this.substream;
                        Collection collection = new ArrayList(hedging.activeHedges);

                        collection.remove(substream4);
                        rm4.state = new RetryState(hedging.buffer, hedging.drainedSubstreams, Collections.unmodifiableCollection(collection), hedging.winningSubstream, hedging.cancelled, hedging.passThrough, hedging.hedgingFrozen, hedging.hedgingAttemptCount);

                        if (shouldRetry) {
                            if (this.stream.hasPotentialHedging(this.stream.state) || !this.stream.state.activeHedges.isEmpty()) {
                                return;
                            }
                        }
                    }
                } else {
                    RetrySettings policy = rm3.retryPolicy;

                    long delayNanos = 0;
                    if (policy != null) {
                        // The code counts as retryable when it is listed in the policy's
                        // `retryableStatusCodes`.
                        boolean useRegistry = policy.retryableStatusCodes.contains(status.code);
                        String pushback = (String) metadata.get(RetriableStream.PUSHBACK_KEY);
                        if (pushback != null) {
                            try {
                                pushbackMillis = Integer.valueOf(pushback);
                            } catch (NumberFormatException e) {
                                pushbackMillis = -1;
                            }
                        }

                        boolean isFatal = this.stream.throttle != null ? (useRegistry || (pushbackMillis != null && pushbackMillis.intValue() < 0)) ? !this.stream.throttle.recordFailure() : false : false;
                        RetriableStream rm5 = this.stream;

                        // The attempt budget counts this attempt: with `maxAttempts` 3 and
                        // `previousAttempts` 2, 3 ≤ 3, so there is no retry.
                        if (rm5.retryPolicy.maxAttempts <= this.substream.previousAttempts + 1 || isFatal) {
                            shouldRetry = false;
                        } else {
                            if (pushbackMillis == null) {
                                if (useRegistry) {
                                    shouldRetry = true;
                                    long backoffMillis;

                                    // The delay is a random fraction of the current interval, in
                                    // nanoseconds. The interval then grows by the multiplier up to
                                    // the cap. With initial 1 s, multiplier 2 and cap 5 s,
                                    // successive intervals are 1, 2, 4, 5, 5 s.
                                    backoffMillis = (long) (RetriableStream.RANDOM.nextDouble() * rm5.nextBackoffIntervalNanos);

                                    RetriableStream rm6 = this.stream;
                                    rm6.nextBackoffIntervalNanos = Math.min((long) (rm6.nextBackoffIntervalNanos * rm6.retryPolicy.backoffMultiplier), rm6.retryPolicy.maxBackoffNanos);

                                    delayNanos = backoffMillis;
                                } else {
                                    shouldRetry = false;
                                }
                            } else {
                                // A non-negative pushback replaces the random delay and resets the
                                // backoff interval to its initial value.
                                if (pushbackMillis.intValue() >= 0) {
                                    shouldRetry = true;
                                    delayNanos = TimeUnit.MILLISECONDS.toNanos(pushbackMillis.intValue());
                                    this.stream.nextBackoffIntervalNanos = rm5.retryPolicy.initialBackoffNanos;
                                } else {
                                    shouldRetry = false;
                                }
                            }
                        }
                    } else {
                        shouldRetry = false;
                    }

                    if (shouldRetry) {
                        RetriableStream rm7;
                        pointer.input.FutureCanceller rd;
                        synchronized (this.stream.lock) {
                            rm7 = this.stream;
                            // The canceller is stored in `scheduledRetry` under the lock.
                            // `setFuture` attaches the scheduled task to it afterwards.
                            rd = rm7.scheduledRetry = new pointer.input.FutureCanceller(rm7.lock);
                        }

                        rd.setFuture(rm7.scheduledExecutor.schedule(new ListenerTask(this, 0), delayNanos, TimeUnit.NANOSECONDS));

                        return;
                    }
                }
            }
        }

        // Every path that does not retry ends here. The attempt is committed, and the close is
        // delivered only if it became the winner.
        RetriableStream.commit(this.stream, this.substream);

        if (this.stream.state.winningSubstream == this.substream) {
            Executor2 taskDispatcher = this.stream.listenerExecutor;

            taskDispatcher.enqueue(new CloseTask(this, status, rpcProgress, metadata, 2));
            taskDispatcher.drain();
        }
    }

    @Override
    public final void onReady() {
        // Readiness is forwarded only when the stream as a whole reports ready.
        if (!this.stream.isReady()) {
            return;
        }

        Executor2 taskDispatcher = this.stream.listenerExecutor;

        taskDispatcher.enqueue(new ListenerTask(this, 1));
        taskDispatcher.drain();
    }
}
