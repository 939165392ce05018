/*
 * Runs a retriable call whose attempts are fake streams that only record their listener and
 * attempt number, then closes the first attempt with UNAVAILABLE by hand. With a roomy throttle
 * the retry is scheduled on a real one-thread scheduler, so the test waits on a latch; with a
 * one-token throttle the close goes straight to the call's listener and the call commits.
 * Callbacks run on the calling thread, so state set by onClose in the second test is visible right
 * after it.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The retry rule of a retriable call's attempt listener: an attempt closed with a retryable status is retried while
 * the throttle has tokens above its threshold; once the throttle is used up, the close goes to the call's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class RetriableStreamListenerTest {
  /**
   * Initial and maximum backoff are both one millisecond, so the retry fires almost at once and
   * the latch wait stays short.
   */
  private static final long ONE_MILLI = TimeUnit.MILLISECONDS.toNanos(1);

  private final ScheduledExecutorService scheduler = new ScheduledThreadPoolExecutor(1);
  /**
   * Synchronized because the retry's newStream runs on the scheduler thread while the test thread
   * reads the list.
   */
  private final List<AttemptStream> attempts = Collections.synchronizedList(new ArrayList<>());
  /**
   * Each attempt's start counts down once; the first attempt takes one count, so reaching zero
   * means the retry has started.
   */
  private final CountDownLatch twoAttemptsStarted = new CountDownLatch(2);
  private final CallListener callListener = new CallListener();

  @After
  public void stopScheduler() throws InterruptedException {
    // Each test instance makes its own scheduler; shutting it down keeps a pending retry from
    // outliving the test.
    scheduler.shutdownNow();
    scheduler.awaitTermination(5, TimeUnit.SECONDS);
  }

  @Test
  public void unavailableAttemptIsRetriedWhileTheThrottleAllows() throws InterruptedException {
    Call call = startCall(new Throttle(10, 0.1f));

    attempts.get(0).listener.onClose(Metadata.UNAVAILABLE, ProcessingResult.PROCESSED, new ConnectionState());

    assertTrue(twoAttemptsStarted.await(5, TimeUnit.SECONDS));
    assertEquals(1, attempts.get(1).previousAttempts);
    assertTrue(attempts.get(1).listener instanceof RetriableStreamListener);
    // 9000 after one failure with a maximum of 10 means the count is kept in thousandths and the
    // failure took one token off.
    assertEquals(9000, call.throttle.tokenCount.get());
    // The call listener stays unclosed because the failure was absorbed by a retry.
    assertNull(callListener.closedWith);
  }

  @Test
  public void usedUpThrottleClosesTheCallWithTheAttemptsStatus() {
    // With a maximum of one token, the single failure leaves too few tokens for a retry.
    Call call = startCall(new Throttle(1, 0.1f));

    attempts.get(0).listener.onClose(Metadata.UNAVAILABLE, ProcessingResult.PROCESSED, new ConnectionState());

    assertSame(Metadata.UNAVAILABLE, callListener.closedWith);
    // The no-retry decision is made inside onClose, so the attempt list can be checked without
    // waiting.
    assertEquals(1, attempts.size());
    assertTrue(call.closed);
    assertTrue(call.committed);
  }

  private Call startCall(Throttle throttle) {
    // Up to 3 attempts, backoff multiplier 2.0, and only UNAVAILABLE counts as retryable.
    RetrySettings policy = new RetrySettings(3, ONE_MILLI, ONE_MILLI, 2.0,
        Collections.singleton(ErrorCode.UNAVAILABLE));
    Call call = new Call(policy, throttle);
    call.start(callListener);
    return call;
  }

  private final class Call extends RetriableStream {
    boolean committed;

    Call(RetrySettings retryPolicy, Throttle throttle) {
      // Runnable::run as the callback executor keeps listener calls on whichever thread delivers
      // them.
      super(scheduler, Runnable::run, retryPolicy, null, throttle);
    }

    @Override
    public void postCommit() {
      // Recorded so the second test can see that closing the call committed it.
      committed = true;
    }

    @Override
    protected ClientStream newStream(int previousAttempts, boolean isTransparentRetry) {
      // Every attempt, the first and each retry, is recorded with its attempt number; the retry's
      // is 1.
      AttemptStream stream = new AttemptStream(previousAttempts);
      attempts.add(stream);
      return stream;
    }
  }

  private final class AttemptStream implements ClientStream {
    final int previousAttempts;
    ClientStreamListener listener;

    AttemptStream(int previousAttempts) {
      this.previousAttempts = previousAttempts;
    }

    @Override
    public void start(ClientStreamListener listener) {
      this.listener = listener;
      twoAttemptsStarted.countDown();
    }

    @Override
    public void cancel(Metadata status) {}

    @Override
    public boolean isReady() {
      return false;
    }
  }

  private static final class CallListener implements ClientStreamListener {
    /**
     * Volatile because onClose may arrive from the scheduler thread while the test thread reads
     * it.
     */
    volatile Metadata closedWith;

    @Override
    public void onHeaders(ConnectionState headers) {}

    @Override
    public void onMessage(CodedStreamReader message) {}

    @Override
    public void onClose(Metadata status, ProcessingResult rpcProgress, ConnectionState trailers) {
      closedWith = status;
    }

    @Override
    public void onReady() {}
  }
}
